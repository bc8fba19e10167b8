package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

public final class NoticeViewModelKey implements dagger.internal.Factory<String> {
    public static String getKey() {
        String className = NoticeViewModelName.getClassName();

        // The key is derived from the class-name string, so the two must change together.
        return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getKey();
    }
}
