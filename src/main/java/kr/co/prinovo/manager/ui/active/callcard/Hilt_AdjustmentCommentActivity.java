/*
 * Base for AdjustmentCommentActivity on top of ViewModelActivity. A listener registered in the
 * constructor injects members once a context is available, using the component of a lazily built
 * ActivityComponentManager. getDefaultViewModelProviderFactory routes view-model creation through
 * Hilt's activity factory, with the superclass factory as the fallback. The injection casts this
 * object to AdjustmentCommentActivity, so it relies on the runtime object being that subclass.
 */
package kr.co.prinovo.manager.ui.active.callcard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseViewModel;
import app.base2.ViewModelActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AdjustmentCommentActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends ViewModelActivity<T, V>
    implements GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AdjustmentCommentActivity() {
    super();
    // The listener is registered here, before any context exists, so the callback cannot miss the
    // moment the context becomes available.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AdjustmentCommentActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          // Double-checked locking with the volatile field gives one manager per activity and
          // skips the lock once the manager exists.
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so any later context callback or direct call finds it
      // true and does nothing.
      injected = true;
      ((AdjustmentCommentActivityInjector) generatedComponent()).injectAdjustmentCommentActivity((AdjustmentCommentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
