/*
 * Base toolbar activity that supplies a SignaturePadActivity's dependencies through Dagger Hilt.
 * The constructor registers a listener, and once a context is available it calls injectActivity.
 * That method casts the component from a manager built lazily under a lock to
 * SignaturePadActivityInjector and injects this activity once. The default ViewModel factory is
 * also passed through Hilt.
 */
package kr.co.prinovo.manager.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignaturePadActivityBase<T extends ViewDataBinding>
    extends ToolbarActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile because getComponentManager reads it without the lock, so the one-time write reaches
   * every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package.
   */
  SignaturePadActivityBase() {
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
   * Double-checked locking: the second null test inside the lock keeps racing threads from each
   * creating a manager.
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
   * Setting the flag before inject turns repeated or re-entrant calls into no-ops. The unchecked
   * cast means this object must really be a SignaturePadActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SignaturePadActivityInjector) generatedComponent())
          .inject((SignaturePadActivity) UnsafeCasts.<SignaturePadActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt receives the superclass factory and returns the factory this activity uses.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
