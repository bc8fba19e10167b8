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

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
