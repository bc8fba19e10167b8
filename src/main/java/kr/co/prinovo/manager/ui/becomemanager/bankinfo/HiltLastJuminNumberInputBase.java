package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Only classes in this package can extend it, as the constructor is package-private.
 */
public abstract class HiltLastJuminNumberInputBase<T extends ViewDataBinding> extends ToolbarActivity<T>
        implements o7.b_2 {

    /**
     * Volatile so other threads never see a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltLastJuminNumberInputBase() {
        super();
        registerInjectionCallback();
    }

    // Members are injected once the activity's context becomes available.
    private void registerInjectionCallback() {
        H(new a.b_2() {
            @Override
            public void a(Context context) {
                HiltLastJuminNumberInputBase.this.inject();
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
                    // The locked recheck ensures only one manager is ever created.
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
     * The component is cast to LastJuminNumberInjector and the activity to
     * LastJuminNumberInputActivity; a mismatch throws.
     */
    protected void inject() {
        if (!injected) {
            // Flipped before injection, so repeats are skipped and a failure is not retried.
            injected = true;
            ((LastJuminNumberInjector) h()).inject(
                    (LastJuminNumberInputActivity) o7.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory q() {
        return m7.a_2.a(this, super.q());
    }
}
