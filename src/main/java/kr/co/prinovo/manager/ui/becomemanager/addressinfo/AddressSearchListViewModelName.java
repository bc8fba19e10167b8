/*
 * Holds the address-search-list view-model class name that AddressSearchListViewModelKey reads as
 * its key.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

public final class AddressSearchListViewModelName {

    public static String getViewModelClassName() {
        return "kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListViewModel";
    }
}
