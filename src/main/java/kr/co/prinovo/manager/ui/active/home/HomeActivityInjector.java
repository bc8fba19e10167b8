package kr.co.prinovo.manager.ui.active.home;

/**
 * The result of generatedComponent() is cast to this type. If it does not implement this interface, the cast fails.
 */
public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity activity);
}
