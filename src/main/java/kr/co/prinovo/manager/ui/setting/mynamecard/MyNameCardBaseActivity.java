/*
 * Injects MyNameCardActivity on top of ToolbarActivity. Registration happens in the constructor,
 * so the inject step is tied to the moment a context appears rather than to an overridable
 * lifecycle method. The component comes from a manager created lazily with double-checked locking.
 * It is cast to MyNameCardInjector, which must be implemented by whatever the manager returns. A
 * boolean flag turns later inject calls into no-ops.
 */
package kr.co.prinovo.manager.ui.setting.mynamecard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.ToolbarActivity;

/**
 * Base class that performs the dependency injection for {@link MyNameCardActivity}.
 */
public abstract class MyNameCardBaseActivity<T extends ViewDataBinding> extends ToolbarActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile is required by the double-checked pattern in getComponentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity; it is true from the start of the first call onward.
   */
  private boolean injected = false;

  MyNameCardBaseActivity() {
    super();
    registerInjectCallback();
  }

  /**
   * Injects the activity as soon as its context becomes available.
   */
  private void registerInjectCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    }); 
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Reached only by the first thread to hold the lock while the field is still null.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Injects the activity's dependencies; does nothing after the first call.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((MyNameCardInjector) generatedComponent()).injectMyNameCard((MyNameCardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that view models outside the library's set fall back to it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
