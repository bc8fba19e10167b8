package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import dagger.internal.Factory;

public final class AddressDetailInputViewModelKey implements Factory<String> {

    /**
     * Built from the name literal alone, so a stale name yields a stale key.
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AddressDetailInputViewModelName.getViewModelClassName());
    }

}
