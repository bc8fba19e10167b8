package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import dagger.internal.Preconditions;

public final class BankListViewModelKey implements dagger.internal.Factory<String> {

    /**
     * The key depends only on the name literal, so update both together.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                BankListViewModelName.getViewModelClassName());
    }

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
