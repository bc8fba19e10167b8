/*
 * Base view-model activity with data binding that adds dependency injection. The constructor
 * registers a context-available listener that calls injectIfNeeded. That method casts the
 * component from componentManager(), which is created once under a lock, to
 * WorkCompleteActivityInjector and injects this instance as a WorkCompleteActivity.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseViewModel;
import app.base2.ViewModelActivity;

public abstract class HiltWorkCompleteActivity<T extends ViewDataBinding, V extends BaseViewModel> extends ViewModelActivity<T, V> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so the unlocked read in componentManager() never sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so injection runs at most once per instance.
   */
  private boolean injected = false;

  HiltWorkCompleteActivity() {
    super();
    // Listener registration in the constructor makes injection run on the first context callback,
    // before subclass onCreate logic.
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
    // The fast path skips locking once set; the recheck inside the lock keeps creation to one
    // manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Runs the generated member injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // Flag set ahead of the injector call, so nested calls return without injecting.
      injected = true;
      ((WorkCompleteActivityInjector) generatedComponent()).injectWorkCompleteActivity((WorkCompleteActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the fallback for view models that Hilt's factory does not
    // supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
