/*
 * Hilt injection base for BankListActivity, built on ToolbarActivity. The constructor's context
 * listener calls inject(), which casts the component from the shared, lazily created manager to
 * BankListInjector and injects the activity once. View models come from Hilt's activity factory
 * wrapping the superclass default.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBankListBase<T extends ViewDataBinding> extends ToolbarActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Read without the lock on the fast path; volatile makes a manager published under
     * componentLock visible fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in the bankinfo package, as BankListActivity does.
     */
    HiltBankListBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBankListBase.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager(), so whichever caller comes first creates the manager.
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

    /**
     * getComponentManager() calls this at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BankListInjector) generatedComponent()).inject(
                    (BankListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
