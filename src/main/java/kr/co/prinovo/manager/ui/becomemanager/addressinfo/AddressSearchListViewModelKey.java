package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import p7.b_2;

public final class AddressSearchListViewModelKey implements b_2<String> {

    /**
     * Depends only on the name literal; change both when the view model moves.
     */
    public static String getViewModelKey() {
        return p7.d_2.d(
                AddressSearchListViewModelName.getViewModelClassName());
    }

}
