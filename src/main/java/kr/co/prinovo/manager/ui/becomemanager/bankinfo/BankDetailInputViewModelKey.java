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

}
