/*
 * Base toolbar activity with data binding that adds dependency injection. The constructor
 * registers a context-available listener that calls injectIfNeeded. That method gets the component
 * from componentManager(), which is built lazily under a lock, casts it to
 * CallOrWorkChangeActivityInjector and passes this instance as a CallOrWorkChangeActivity. The
 * default view-model factory wraps the superclass factory through Hilt's activity factory.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;

public abstract class HiltCallOrWorkChangeActivity<T extends ViewDataBinding> extends ToolbarActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so the double-checked read in componentManager() sees a fully constructed manager
   * across threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once and never cleared, so repeated context callbacks inject only the first time.
   */
  private boolean injected = false;

  HiltCallOrWorkChangeActivity() {
    super();
    // Registered in the constructor so injection runs when the context first becomes available,
    // before subclass code in onCreate reads injected fields.
    inject();
  }

  // Injects members as soon as a context becomes available.
  private void inject() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Runs the generated member injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the injector call, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((CallOrWorkChangeActivityInjector) generatedComponent()).injectCallOrWorkChangeActivity((CallOrWorkChangeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is consulted for its view models, and the superclass factory is passed along
    // for the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
