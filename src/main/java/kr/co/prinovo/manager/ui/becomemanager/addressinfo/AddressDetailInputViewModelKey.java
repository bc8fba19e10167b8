package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import p7.b_2;

public final class AddressDetailInputViewModelKey implements b_2<String> {

    /**
     * Built from the name literal alone, so a stale name yields a stale key.
     */
    public static String getViewModelKey() {
        return p7.d_2.d(
                AddressDetailInputViewModelName.getViewModelClassName());
    }

}
