/*
 * Gives WorkDetailActivity its Hilt injection. The constructor registers a context listener that
 * calls inject(). inject() gets the component from getComponentManager() and passes the activity
 * to the component's WorkDetailInjector method. The component manager is created lazily, once per
 * instance, and generatedComponent() and inject() share it. View models are created through a
 * factory that wraps the superclass default.
 */
package kr.co.prinovo.manager.ui.active.workdetail;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltWorkDetailBase<T extends ViewDataBinding> extends ToolbarActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile, so the double-checked locking in getComponentManager() never hands another thread
     * a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a second context callback or a direct call to inject() does not
     * inject again, even if the first attempt threw.
     */
    private boolean injected = false;

    /**
     * Package-private, so only activities in this package can extend it.
     */
    HiltWorkDetailBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltWorkDetailBase.this.inject();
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WorkDetailInjector) generatedComponent()).inject(
                    (WorkDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
