/*
 * The component must implement this for HiltBankDetailInputBase.inject() to cast and inject.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

public interface BankDetailInputInjector {
    void inject(BankDetailInputActivity bankDetailInputActivity);
}
