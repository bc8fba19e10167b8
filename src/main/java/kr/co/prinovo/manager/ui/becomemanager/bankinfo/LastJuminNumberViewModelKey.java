package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import p7.d_2;

public final class LastJuminNumberViewModelKey implements p7.b_2<String> {

    /**
     * Built only from the name literal, so a stale name gives a stale key.
     */
    public static String getViewModelKey() {
        return d_2.d(
                LastJuminNumberViewModelName.getViewModelClassName());
    }

}
