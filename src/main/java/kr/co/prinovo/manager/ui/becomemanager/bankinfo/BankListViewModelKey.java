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

}
