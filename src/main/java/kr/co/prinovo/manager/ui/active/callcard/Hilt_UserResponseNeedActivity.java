package kr.co.prinovo.manager.ui.active.callcard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import context.ContextAvailableListener;
import inject.Casts;
import inject.ComponentHolder;
import viewmodel.ViewModelFactories;

/**
 * Base for UserResponseNeedActivity. It keeps one lazily created component manager and injects
 * members once, via a listener added in the constructor.
 */
public abstract class Hilt_UserResponseNeedActivity<T extends ViewDataBinding> extends
    ToolbarActivity<T> implements ComponentHolder {
  private volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UserResponseNeedActivity() {
    super();
    // Injection depends on this listener, because nothing else here calls injectOnce.
    addContextListener();
  }

  private void addContextListener() {
    H(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_UserResponseNeedActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
    // Checking again under the lock stops concurrent callers from creating two managers.
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createActivityComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void injectOnce() {
    // The flag is set before injection, so repeat callbacks return without injecting.
    if (!injected) {
      injected = true;
      ((UserResponseNeedActivityInjector) componentInstance()).injectUserResponseNeedActivity((UserResponseNeedActivity) Casts.cast(this));
    }
  }

  @Override
  public final Object componentInstance() {
    return getActivityComponentManager().h();
  }

  @Override
  public ViewModelProvider.Factory q() {
    return ViewModelFactories.activityFactory(this, super.q());
  }
}
