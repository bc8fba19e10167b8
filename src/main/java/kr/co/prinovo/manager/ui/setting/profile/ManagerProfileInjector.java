package kr.co.prinovo.manager.ui.setting.profile;

/**
 * ManagerProfileBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface ManagerProfileInjector {
  void injectManagerProfile(ManagerProfileActivity managerProfileActivity);
}
