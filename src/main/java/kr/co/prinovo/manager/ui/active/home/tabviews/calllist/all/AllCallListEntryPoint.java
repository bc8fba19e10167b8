package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all;

/**
 * Cast target for generatedComponent() in AllCallListHiltActivity, so the component must implement this interface.
 */
public interface AllCallListEntryPoint {
    void injectAllCallListActivity(AllCallListActivity allCallListActivity);
}
