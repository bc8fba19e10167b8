package kr.co.prinovo.manager.ui.setting.profile;

/**
 * AccountSettingBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface AccountSettingInjector {
  void injectAccountSetting(AccountSettingActivity accountSettingActivity);
}
