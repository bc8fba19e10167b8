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

    /**
     * The same key through the dagger Factory interface, as the component's view-model key set reads it.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
