/*
 * Lets the object from generatedComponent() fill a SettingActivity's fields.
 */
package kr.co.prinovo.manager.ui.setting;

public interface SettingActivityInjector {
  void inject(SettingActivity activity);
}
