/*
 * Base for UserResponseNeedActivity on top of ToolbarActivity. A listener added in the constructor
 * injects members once the context is available, through the component of an
 * ActivityComponentManager built on first use. Hilt's activity factory wraps the default
 * view-model factory and falls back to the superclass one. The injection casts this object to
 * UserResponseNeedActivity, so it relies on the runtime object being that subclass.
 */
package kr.co.prinovo.manager.ui.active.callcard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UserResponseNeedActivity<T extends ViewDataBinding> extends
    ToolbarActivity<T> implements GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UserResponseNeedActivity() {
    super();
    // Registering in the constructor makes sure the listener is in place before the context
    // becomes available.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_UserResponseNeedActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          // Double-checked locking on the volatile field yields exactly one manager per activity
          // without locking on later reads.
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createActivityComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so repeated context callbacks or calls leave the members injected
      // only once.
      injected = true;
      ((UserResponseNeedActivityInjector) generatedComponent()).injectUserResponseNeedActivity((UserResponseNeedActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
