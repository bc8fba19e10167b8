/*
 * Base toolbar activity that supplies a MyReviewActivity's dependencies through Dagger Hilt. When
 * a context becomes available, the listener registered in the constructor calls injectActivity.
 * That method casts the component from the lazily built manager to MyReviewActivityInjector and
 * injects this activity once. Hilt also wraps the default ViewModel factory.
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

public abstract class MyReviewActivityBase<T extends ViewDataBinding>
    extends ToolbarActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile because it is read without the lock, so the single write is visible to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  MyReviewActivityBase() {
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
   * Double-checked locking: the inner null test stops a second manager from being created by a
   * racing thread.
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
   * The flag goes up before inject, so a second or re-entrant call does nothing. The unchecked
   * cast requires this object to really be a MyReviewActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((MyReviewActivityInjector) generatedComponent())
          .inject((MyReviewActivity) UnsafeCasts.<MyReviewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt receives the superclass factory and returns the one this activity uses.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
