package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelActivity;
import app.base2.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * VB and VM pass straight to BaseViewModelActivity; VM must extend BaseViewModel.
 */
public abstract class HiltBankDetailInputBase<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseViewModelActivity<VB, VM>
        implements o7.b_2 {

    /**
     * Volatile so a manager published by one thread is seen complete by others.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBankDetailInputBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        H(new a.b_2() {
            @Override
            public void a(Context context) {
                HiltBankDetailInputBase.this.inject();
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
                // Rechecked inside the lock so two threads cannot each create a manager.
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
            // Marked before injecting, so later callbacks skip it, and a throwing injection is not
            // retried.
            injected = true;
            ((BankDetailInputInjector) h()).inject(
                    (BankDetailInputActivity) o7.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory q() {
        return m7.a_2.a(this, super.q());
    }
}
