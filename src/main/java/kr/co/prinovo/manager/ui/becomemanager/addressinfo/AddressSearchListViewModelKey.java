package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import dagger.internal.Factory;

public final class AddressSearchListViewModelKey implements Factory<String> {

    /**
     * Depends only on the name literal; change both when the view model moves.
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AddressSearchListViewModelName.getViewModelClassName());
    }

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
