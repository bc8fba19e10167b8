package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import p7.d_2;

public final class BankDetailInputViewModelKey implements p7.b_2<String> {

    /**
     * Derived only from the name literal; keep both in step.
     */
    public static String getViewModelKey() {
        return d_2.d(
                BankDetailInputViewModelName.getViewModelClassName());
    }

}
