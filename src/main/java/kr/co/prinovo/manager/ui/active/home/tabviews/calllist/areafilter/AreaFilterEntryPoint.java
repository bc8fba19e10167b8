package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter;

/**
 * Cast target for generatedComponent() in AreaFilterHiltActivity, so the component must implement this interface.
 */
public interface AreaFilterEntryPoint {
    void injectAreaFilterActivity(AreaFilterActivity areaFilterActivity);
}
