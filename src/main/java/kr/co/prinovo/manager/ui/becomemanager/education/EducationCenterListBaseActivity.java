/*
 * Ties an activity to its Hilt activity component and injects its fields. The constructor
 * registers a context listener that calls injectActivity. That method reaches the component
 * through getComponentManager, casts it to the entry point and injects the concrete
 * EducationCenterListActivity. The manager is created lazily, at most once, and view models go
 * through Hilt's factory.
 */
package kr.co.prinovo.manager.ui.becomemanager.education;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EducationCenterListBaseActivity<T extends ViewDataBinding> extends ToolbarActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so a manager written inside the lock is fully visible to reads made outside it.
   */
  private volatile ActivityComponentManager componentManager;

  // Used to ensure thread safety of componentManager
  private final Object componentManagerLock = new Object();

  /**
   * Makes repeated context callbacks inject only once.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the activity's context
   * becomes available.
   */
  EducationCenterListBaseActivity() {
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(
        /* callback */ new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so a thread that waited does not replace a manager already
        // made.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects this activity's fields once, through its entry point
  protected void injectActivity() {
    // Both casts throw ClassCastException unless generatedComponent() implements the entry point and this is an
    // EducationCenterListActivity.
    if (!injected) {
      injected = true;
      ((EducationCenterListEntryPoint) generatedComponent()).inject((EducationCenterListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
