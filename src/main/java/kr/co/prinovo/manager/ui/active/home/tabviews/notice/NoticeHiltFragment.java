/*
 * Injects the concrete NoticeFragment when it attaches, and routes the fragment's context and
 * layout inflater through Hilt's fragment context wrapper. Both onAttach overloads create the
 * wrapper once and then call injectOnce. injectOnce casts the lazily built fragment component to
 * NoticeEntryPoint and injects this instance, and the injected flag keeps a second attach from
 * injecting again. The Activity overload also checks that a wrapper from an earlier attach belongs
 * to the same activity. View models come from Hilt's fragment factory wrapping the superclass
 * default.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kr.co.prinovo.common.widget.BaseBindingFragment;

/**
 * Hilt base class that injects {@link NoticeFragment} when it is attached.
 *
 * @param <V> the data binding type.
 */
public abstract class NoticeHiltFragment<V extends ViewDataBinding> extends BaseBindingFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Hilt's wrapper around the host context. It is created once by initComponentContext and is
     * never cleared in this class, so getContext keeps returning it.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Only the first call creates the wrapper; later attaches reuse it, which is why the Activity
     * overload verifies the activity first.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext, so the check compares any wrapper from an earlier
        // attach with the new activity rather than with a freshly made one.
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment would be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when no wrapper exists and the fragment has no host context. Once the
        // wrapper exists, it is returned even after the superclass context becomes null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context as well, so views inflated through it see the Hilt fragment
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Called from both onAttach overloads; the flag makes the second and later calls no-ops.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((NoticeEntryPoint) generatedComponent()).injectNoticeFragment(
                    (NoticeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
