package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

/**
 * The object from generatedComponent() must implement this, or the cast in HiltWorkCompleteActivity fails.
 */
public interface WorkCompleteActivityInjector {
  void injectWorkCompleteActivity(WorkCompleteActivity activity);
}
