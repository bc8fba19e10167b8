/*
 * Base toolbar activity that supplies a BondsSignCompleteActivity's dependencies through Dagger
 * Hilt. The constructor registers a context-available listener, and the listener calls
 * injectActivity. That method gets the component from a lazily built manager, casts it to
 * BondsSignCompleteInjector and injects this activity only once. The default ViewModel factory is
 * also passed through Hilt.
 */
package kr.co.prinovo.manager.ui.bonds;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BondsSignCompleteActivityBase<T extends ViewDataBinding>
    extends ToolbarActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Read outside the lock in getComponentManager; being volatile, its one-time write is visible to
   * every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The package-private constructor limits subclasses to this package.
   */
  BondsSignCompleteActivityBase() {
    super();
    registerInjectionListener();
  }

  // Injects the activity as soon as a context is available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Double-checked locking: the second test inside the lock keeps two threads from both creating a
   * manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * injected is set before inject, so repeated or re-entrant calls return at once. The unchecked
   * cast means this object must really be a BondsSignCompleteActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BondsSignCompleteInjector) generatedComponent())
          .inject((BondsSignCompleteActivity) UnsafeCasts.<BondsSignCompleteActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt returns this activity's default factory, built around the superclass one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
