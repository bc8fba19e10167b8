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
 * Base for CallDetailActivity. It holds one lazily built component manager and injects members
 * once, from a listener added in the constructor.
 */
public abstract class Hilt_CallDetailActivity<T extends ViewDataBinding> extends
    BindingActivity<T> implements ComponentHolder {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CallDetailActivity() {
    super();
    // Without this call, injectOnce has no caller and members stay unset.
    addContextListener();
  }

  private void addContextListener() {
    H(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CallDetailActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // The second null check inside the lock stops racing threads from building two managers.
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
      // Marked before the injector call, so a later callback returns immediately.
      injected = true;
      ((CallDetailActivityInjector) componentInstance()).injectCallDetailActivity((CallDetailActivity) Casts.cast(this));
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
