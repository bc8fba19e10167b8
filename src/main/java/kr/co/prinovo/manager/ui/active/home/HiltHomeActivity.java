/*
 * Base activity that adds dependency injection to BaseActivity. The constructor registers a
 * context-available listener that calls injectIfNeeded. That method casts the component from the
 * lazily built componentManager() to HomeActivityInjector and passes this instance as a
 * HomeActivity. getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's
 * activity factory.
 */
package kr.co.prinovo.manager.ui.active.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseActivity;

public abstract class HiltHomeActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard for injectIfNeeded; it is never reset.
   */
  private boolean injected = false;

  HiltHomeActivity() {
    super();
    // Registering here means injection happens on the first context callback, ahead of subclass
    // onCreate code.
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

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager through componentManager(); later calls reuse
    // it.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt's activity factory can supply its view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Unlocked fast path once set; the second check inside the lock keeps creation to one manager.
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
      // Flag first, then injection, so a nested call cannot inject twice.
      injected = true;
      ((HomeActivityInjector) generatedComponent()).injectHomeActivity((HomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
