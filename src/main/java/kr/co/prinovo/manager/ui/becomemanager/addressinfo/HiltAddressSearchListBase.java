/*
 * Wires AddressSearchListActivity into Hilt. Construction registers a context listener that
 * triggers inject(). inject() builds the component through a lazily created, cached
 * ActivityComponentManager and passes the activity to the component's injector method.
 * generatedComponent() and inject() share that one manager, and default view models come from
 * Hilt's activity factory, which falls back to the superclass factory.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAddressSearchListBase<T extends ViewDataBinding> extends AddressInfoBaseActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set true before the component call, so repeated context callbacks inject only once.
     */
    private boolean injected = false;

    HiltAddressSearchListBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltAddressSearchListBase.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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
     * The component from generatedComponent() must implement AddressSearchListInjector, or this cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddressSearchListInjector) generatedComponent()).inject(
                    (AddressSearchListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models whose class names are in the component's key set,
        // such as the one from AddressSearchListViewModelKey, and passes others to the superclass
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
