package kr.co.prinovo.manager.ui.setting.mynamecard;

/**
 * MyNameCardBaseActivity casts generatedComponent()'s result to this, so that object must implement it.
 */
public interface MyNameCardInjector {
  void injectMyNameCard(MyNameCardActivity myNameCardActivity);
}
