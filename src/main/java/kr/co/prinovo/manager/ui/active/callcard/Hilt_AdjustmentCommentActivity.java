package kr.co.prinovo.manager.ui.active.callcard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseViewModel;
import app.base2.ViewModelActivity;
import context.ContextAvailableListener;
import inject.Casts;
import inject.ComponentHolder;
import viewmodel.ViewModelFactories;

/**
 * Base for AdjustmentCommentActivity. It creates its component manager lazily and injects members
 * once, from a listener added during construction.
 */
public abstract class Hilt_AdjustmentCommentActivity<T extends ViewDataBinding, V extends BaseViewModel>
    extends ViewModelActivity<T, V>
    implements ComponentHolder {
  private volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AdjustmentCommentActivity() {
    super();
    // This must stay in the constructor, because injection only happens through this listener
    // calling injectOnce.
    addContextListener();
  }

  private void addContextListener() {
    H(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AdjustmentCommentActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
    // Double-checked locking over the volatile field yields a single manager per activity.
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

  @Override
  public final Object componentInstance() {
    return getActivityComponentManager().h();
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so repeated context callbacks never inject twice.
      injected = true;
      ((AdjustmentCommentActivityInjector) componentInstance()).injectAdjustmentCommentActivity((AdjustmentCommentActivity) Casts.cast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory q() {
    // The superclass factory is handed to ViewModelFactories.activityFactory rather than returned
    // directly.
    return ViewModelFactories.activityFactory(this, super.q());
  }
}
