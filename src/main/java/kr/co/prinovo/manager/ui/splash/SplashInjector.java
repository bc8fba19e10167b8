package kr.co.prinovo.manager.ui.splash;

/**
 * SplashBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface SplashInjector {
  void injectSplash(SplashActivity splashActivity);
}
