/*
 * Base for CallGroupDetailActivity on top of BindingActivity. A context-available listener added
 * in the constructor injects the activity's members once, through the component of an
 * ActivityComponentManager that is created on first request. The default view-model factory is
 * wrapped by Hilt's activity factory, which delegates to the superclass factory for view models it
 * does not provide.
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

public abstract class Hilt_CallGroupDetailActivity<T extends ViewDataBinding> extends
    BindingActivity<T> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager created on one thread is visible, fully built, to others.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CallGroupDetailActivity() {
    super();
    // The listener is added in the constructor so injection runs as soon as the activity's context
    // becomes available.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CallGroupDetailActivity.this.injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The inner null check under the lock keeps two threads that raced past the outer check
          // from creating separate managers.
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
      // Setting the flag first makes every later call a no-op.
      injected = true;
      ((CallGroupDetailActivityInjector) generatedComponent()).injectCallGroupDetailActivity((CallGroupDetailActivity) UnsafeCasts.unsafeCast(this));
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
