package kr.co.prinovo.manager.ui.setting.profile;

/**
 * UnregisterBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface UnregisterInjector {
  void injectUnregister(UnregisterActivity unregisterActivity);
}
