/*
 * Base for CallDetailActivity on top of BindingActivity. The constructor registers a context
 * listener that injects members once, using the component of an ActivityComponentManager built on
 * first use. View models requested through the default factory go through Hilt's activity factory,
 * which falls back to the superclass factory for the others.
 */
package kr.co.prinovo.manager.ui.active.callcard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BindingActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CallDetailActivity<T extends ViewDataBinding> extends
    BindingActivity<T> implements GeneratedComponentManager {
  /**
   * Volatile so that other threads see the fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CallDetailActivity() {
    super();
    // Adding the listener in the constructor means injection is attempted as soon as a context
    // exists.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CallDetailActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once: the outer null check skips locking afterwards, and the inner one
          // stops racing threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set first, so repeated calls inject nothing further.
      injected = true;
      ((CallDetailActivityInjector) generatedComponent()).injectCallDetailActivity((CallDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
