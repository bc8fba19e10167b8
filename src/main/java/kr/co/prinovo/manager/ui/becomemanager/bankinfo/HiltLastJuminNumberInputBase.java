/*
 * Injects LastJuminNumberInputActivity through Hilt. The context listener registered in the
 * constructor calls inject(), which fetches the component through a lazily built, lock-guarded
 * manager. It then passes the activity to the component's LastJuminNumberInjector method. The
 * injected flag limits this to one injection per instance, and Hilt's activity factory wraps the
 * superclass default for creating view models.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltLastJuminNumberInputBase<T extends ViewDataBinding> extends ToolbarActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Null until the first getComponentManager() call; afterwards the same manager serves every
     * generatedComponent() call.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Private lock object, so code outside this class cannot contend on the monitor used for
     * manager creation.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltLastJuminNumberInputBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltLastJuminNumberInputBase.this.inject();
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
            // The flag is flipped first, so if the component's inject throws, later calls still
            // skip injection.
            injected = true;
            ((LastJuminNumberInjector) generatedComponent()).inject(
                    (LastJuminNumberInputActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
