package kr.co.prinovo.manager.ui.active.workdetail;

/**
 * The component from generatedComponent() must implement this, or inject() throws ClassCastException.
 */
public interface WorkDetailInjector {
    void inject(WorkDetailActivity workDetailActivity);
}
