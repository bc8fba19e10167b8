package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

/**
 * The component returned by h() must implement this for injection to succeed.
 */
public interface LastJuminNumberInjector {
    void inject(LastJuminNumberInputActivity lastJuminNumberActivity);
}
