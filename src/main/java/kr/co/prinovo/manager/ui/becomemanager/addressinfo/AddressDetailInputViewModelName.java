/*
 * Returns the address-detail-input view-model class name, which AddressDetailInputViewModelKey
 * null-checks and returns.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

public final class AddressDetailInputViewModelName {

    public static String getViewModelClassName() {
        return "kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputViewModel";
    }
}
