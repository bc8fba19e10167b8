/*
 * Lets the object from generatedComponent() fill a SettingFragment's fields.
 */
package kr.co.prinovo.manager.ui.setting;

public interface SettingFragmentInjector {
    void inject(SettingFragment activity);
}
