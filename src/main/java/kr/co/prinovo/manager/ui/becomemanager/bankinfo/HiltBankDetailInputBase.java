/*
 * Adds Hilt injection to BankDetailInputActivity, whose base BaseViewModelActivity is typed by
 * both a binding and a view model. A listener added in the constructor runs inject() once a
 * context exists. inject() fetches the component from a manager built lazily under a lock and
 * hands the activity to the component's BankDetailInputInjector method. The default view-model
 * factory is wrapped by Hilt's activity factory.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * VB and VM are only forwarded to BaseViewModelActivity; this class itself uses neither.
 */
public abstract class HiltBankDetailInputBase<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseViewModelActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBankDetailInputBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBankDetailInputBase.this.inject();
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
        // Skips when already injected; the flag is set before the call, so a failed injection is
        // not retried.
        if (!injected) {
            injected = true;
            ((BankDetailInputInjector) generatedComponent()).inject(
                    (BankDetailInputActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping super's factory keeps view models outside Hilt's key set creatable by the
        // superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
