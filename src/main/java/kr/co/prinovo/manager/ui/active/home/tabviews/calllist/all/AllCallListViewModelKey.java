package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCallListViewModelKey implements Factory<String> {
    public static String getKey() {
        String className = AllCallListViewModelName.getClassName();

        // The key is derived from the class-name string, so the two must change together.
        return Preconditions.checkNotNullFromProvides(className);
    }

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getKey();
    }
}
