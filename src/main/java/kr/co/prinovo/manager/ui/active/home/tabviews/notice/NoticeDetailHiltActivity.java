/*
 * Injects the concrete NoticeDetailActivity from a Hilt activity component; the base class here is
 * AppBasedActivity, not a toolbar activity. A context-available listener added in the constructor
 * calls injectOnce. injectOnce builds the component manager on demand, casts the generated
 * component to NoticeDetailEntryPoint and injects this instance. The injected flag makes injection
 * happen at most once, and view models come from Hilt's activity factory over the superclass
 * default.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.AppBasedActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base class that injects {@link NoticeDetailActivity} once its context is available.
 *
 * @param <T> the data binding type.
 */
public abstract class NoticeDetailHiltActivity<T extends ViewDataBinding> extends AppBasedActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Plain field, read and written from the context callback; it only guards against a second
     * injection on the same instance.
     */
    private boolean injected = false;

    NoticeDetailHiltActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        // Injects dependencies as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test avoids locking on every call, and the inner test
        // prevents a second manager being made.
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

    protected void injectOnce() {
        if (!injected) {
            // Flipped before injecting, so a callback that re-enters during injection does
            // nothing.
            injected = true;
            ((NoticeDetailEntryPoint) generatedComponent()).injectNoticeDetailActivity(
                    (NoticeDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
