/*
 * Supplies the fully qualified view-model class name that AreaFilterViewModelKey.getKey returns as
 * its key.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter;

public final class AreaFilterViewModelName {
    public static String getClassName() {
        return "kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModel";
    }
}
