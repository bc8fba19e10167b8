package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Only classes in this package can subclass, since the constructor is package-private.
 */
public abstract class HiltAddressSearchListBase<T extends ViewDataBinding> extends AddressInfoBaseActivity<T>
        implements o7.b_2 {

    /**
     * Volatile so the unlocked null check sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltAddressSearchListBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        H(new a.b_2() {
            @Override
            public void a(Context context) {
                HiltAddressSearchListBase.this.inject();
            }
        });
    }

    @Override
    public final Object h() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only the first thread through the lock creates the manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The component from h() must implement AddressSearchListInjector, or this cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting; a failed injection stays marked done.
            injected = true;
            ((AddressSearchListInjector) h()).inject(
                    (AddressSearchListActivity) o7.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory q() {
        return m7.a_2.a(this, super.q());
    }
}
