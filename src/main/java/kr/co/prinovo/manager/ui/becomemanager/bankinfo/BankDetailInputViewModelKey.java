package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import dagger.internal.Preconditions;

public final class BankDetailInputViewModelKey implements dagger.internal.Factory<String> {

    /**
     * Derived only from the name literal; keep both in step.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                BankDetailInputViewModelName.getViewModelClassName());
    }

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
