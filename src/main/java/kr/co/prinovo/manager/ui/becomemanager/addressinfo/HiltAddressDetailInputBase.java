/*
 * Injects AddressDetailInputActivity on top of AddressInfoBaseActivity. A listener registered at
 * construction calls inject() once the activity has a context. inject() obtains the lazily built
 * component and passes the activity to its AddressDetailInputInjector method. The default
 * view-model factory is routed through Hilt, and the component manager is built at most once per
 * instance and reused by every generatedComponent() call.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAddressDetailInputBase<T extends ViewDataBinding> extends AddressInfoBaseActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltAddressDetailInputBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltAddressDetailInputBase.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock after the first creation, and
        // the locked re-check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that getComponentManager() calls at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddressDetailInputInjector) generatedComponent()).inject(
                    (AddressDetailInputActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
