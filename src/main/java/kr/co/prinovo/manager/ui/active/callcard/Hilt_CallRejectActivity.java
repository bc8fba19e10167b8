/*
 * Base for CallRejectActivity on top of ViewModelActivity. The constructor registers a listener
 * that injects members once a context is available, using the component of an
 * ActivityComponentManager created lazily under a lock. The default view-model factory is wrapped
 * by Hilt's activity factory, which falls back to the superclass factory. The injection casts this
 * object to CallRejectActivity, so it relies on the runtime object being that subclass.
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

public abstract class Hilt_CallRejectActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends ViewModelActivity<T, V>
    implements GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CallRejectActivity() {
    super();
    // The listener is registered before any context exists, so the context-available callback is
    // certain to trigger injection.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CallRejectActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          // The manager is created once: the outer check avoids locking after creation, and the
          // inner check prevents duplicate managers under a race.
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
      // The flag is set before the inject call, so another callback or call never injects twice.
      injected = true;
      ((CallRejectActivityInjector) generatedComponent()).injectCallRejectActivity((CallRejectActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
