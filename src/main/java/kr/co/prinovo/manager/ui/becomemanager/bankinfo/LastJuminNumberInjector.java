package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

/**
 * The component returned by generatedComponent() must implement this for injection to succeed.
 */
public interface LastJuminNumberInjector {
    void inject(LastJuminNumberInputActivity lastJuminNumberActivity);
}
