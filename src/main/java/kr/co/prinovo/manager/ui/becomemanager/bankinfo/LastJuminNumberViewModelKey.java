package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import dagger.internal.Preconditions;

public final class LastJuminNumberViewModelKey implements dagger.internal.Factory<String> {

    /**
     * Built only from the name literal, so a stale name gives a stale key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                LastJuminNumberViewModelName.getViewModelClassName());
    }

}
