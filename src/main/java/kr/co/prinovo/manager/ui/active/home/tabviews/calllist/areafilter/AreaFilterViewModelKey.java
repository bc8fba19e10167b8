package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter;

import p7.b_2;
import p7.d_2;

public final class AreaFilterViewModelKey implements b_2<String> {
    public static String getKey() {
        String className = AreaFilterViewModelName.getClassName();

        // The key is derived from the class-name string, so the two must change together.
        return d_2.d(className);
    }
}
