package kr.co.prinovo.manager.ui.active.callcard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BindingActivity;
import context.ContextAvailableListener;
import inject.Casts;
import inject.ComponentHolder;
import viewmodel.ViewModelFactories;

/**
 * Base for CallGroupDetailActivity. It creates one component manager lazily and injects members
 * once, through a listener added in the constructor.
 */
public abstract class Hilt_CallGroupDetailActivity<T extends ViewDataBinding> extends
    BindingActivity<T> implements ComponentHolder {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CallGroupDetailActivity() {
    super();
    // The listener added here is the only caller of injectOnce in this class.
    addContextListener();
  }

  private void addContextListener() {
    H(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CallGroupDetailActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking on the volatile field ensures a single manager instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so later context callbacks are no-ops.
      injected = true;
      ((CallGroupDetailActivityInjector) componentInstance()).injectCallGroupDetailActivity((CallGroupDetailActivity) Casts.cast(this));
    }
  }

  @Override
  public final Object componentInstance() {
    return getComponentManager().h();
  }

  @Override
  public ViewModelProvider.Factory q() {
    return ViewModelFactories.activityFactory(this, super.q());
  }
}
