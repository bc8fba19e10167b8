package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

/**
 * The component from generatedComponent() must implement this for HiltBankListBase's cast to succeed.
 */
public interface BankListInjector {
    void inject(BankListActivity bankListActivity);
}
