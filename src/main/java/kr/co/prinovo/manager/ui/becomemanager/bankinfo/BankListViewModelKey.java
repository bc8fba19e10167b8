package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import p7.d_2;

public final class BankListViewModelKey implements p7.b_2<String> {

    /**
     * The key depends only on the name literal, so update both together.
     */
    public static String getViewModelKey() {
        return d_2.d(
                BankListViewModelName.getViewModelClassName());
    }

}
