/*
 * Base toolbar activity that supplies a BondsSignActivity's dependencies through Dagger Hilt. The
 * constructor registers a listener that calls injectActivity once a context is available. That
 * method takes the component from a manager built lazily under a lock, casts it to
 * BondsSignActivityInjector and injects this activity a single time. Hilt also wraps the default
 * ViewModel factory.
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

public abstract class BondsSignActivityBase<T extends ViewDataBinding>
    extends ToolbarActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile because getComponentManager reads it outside the lock, so a write by one thread is
   * seen by all others.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  BondsSignActivityBase() {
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
   * Double-checked locking: the inner null test stops racing threads from each creating a manager,
   * and later calls avoid the lock.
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
   * Setting the flag before inject makes repeated or re-entrant calls no-ops. The unchecked cast
   * requires this object to really be a BondsSignActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BondsSignActivityInjector) generatedComponent())
          .inject((BondsSignActivity) UnsafeCasts.<BondsSignActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes to Hilt, which returns the factory this activity uses.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
