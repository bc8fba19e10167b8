package kr.co.prinovo.manager.ui.active.callorworkchange;

/**
 * The object returned by generatedComponent() must implement this, or the cast in
 * HiltCallOrWorkChangeActivity.injectIfNeeded throws ClassCastException.
 */
public interface CallOrWorkChangeActivityInjector {
  void injectCallOrWorkChangeActivity(CallOrWorkChangeActivity activity);
}
