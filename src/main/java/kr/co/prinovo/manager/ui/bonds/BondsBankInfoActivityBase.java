/*
 * Base toolbar activity that supplies a BondsBankInfoActivity's dependencies through Dagger Hilt.
 * The constructor registers a context-available listener that calls injectActivity. That method
 * takes the component from the lazily built manager, casts it to BondsBankInfoInjector and injects
 * this activity once. The activity's default ViewModel factory is also passed through Hilt.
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

public abstract class BondsBankInfoActivityBase<T extends ViewDataBinding>
    extends ToolbarActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Read without the lock in getComponentManager, so it is volatile: once a thread writes it,
   * every other thread sees the write.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend this base.
   */
  BondsBankInfoActivityBase() {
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
   * Double-checked locking: the second null test inside the lock stops two racing threads from
   * each creating a manager, and later calls skip the lock entirely.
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
   * The flag is set before inject runs, so a repeated or re-entrant call does nothing. The
   * unchecked cast means this object must really be a BondsBankInfoActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BondsBankInfoInjector) generatedComponent())
          .inject((BondsBankInfoActivity) UnsafeCasts.<BondsBankInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt the superclass factory, and Hilt returns the factory this activity uses.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
