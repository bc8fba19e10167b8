/*
 * Returns the bank-detail-input view-model class name, which BankDetailInputViewModelKey returns
 * after a null check.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

public final class BankDetailInputViewModelName {

    public static String getViewModelClassName() {
        return "kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModel";
    }
}
