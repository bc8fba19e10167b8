package kr.co.prinovo.manager.ui.active.workdetail;

public final class WorkDetailViewModelKey implements dagger.internal.Factory<String> {

    /**
     * The key depends only on the name literal, so keep that string in step with the class.
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                WorkDetailViewModelName.getViewModelClassName());
    }

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
