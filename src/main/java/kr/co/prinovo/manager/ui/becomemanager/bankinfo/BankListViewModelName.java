/*
 * Returns the bank-list view-model class name that BankListViewModelKey uses as its key.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

public final class BankListViewModelName {

    public static String getViewModelClassName() {
        return "kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListViewModel";
    }
}
