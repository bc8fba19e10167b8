/*
 * Base toolbar activity that supplies a SettingActivity's dependencies through Dagger Hilt. The
 * constructor registers a context-available listener that triggers injectActivity. That method
 * casts the component from the lazily created manager to SettingActivityInjector and injects this
 * activity a single time. Hilt also wraps the default ViewModel factory.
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

public abstract class SettingActivityBase<T extends ViewDataBinding>
    extends ToolbarActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Read outside the lock, so it is volatile: the one-time write is seen by every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  SettingActivityBase() {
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
   * Double-checked locking: after the first build, calls skip the lock, and the inner test stops a
   * second manager from being built.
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
   * Because the flag is set before inject, repeated or re-entrant calls do nothing. The unchecked
   * cast means this object must really be a SettingActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SettingActivityInjector) generatedComponent())
          .inject((SettingActivity) UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds this activity's default factory around the superclass one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
