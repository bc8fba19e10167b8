package kr.co.prinovo.manager.ui.setting.profile;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import app.base2.ToolbarActivity;

/**
 * Base class that performs the dependency injection for {@link ManagerProfileActivity}.
 */
public abstract class ManagerProfileBaseActivity<T extends ViewDataBinding> extends ToolbarActivity<T> implements o7.b_2 {
  /**
   * Built once on first use; volatile so the unlocked check in getComponentManager sees a fully
   * constructed instance.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ManagerProfileBaseActivity() {
    super();
    registerInjectCallback();
  }

  /**
   * Injects the activity as soon as its context becomes available.
   */
  private void registerInjectCallback() {
    H(new a.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    }); 
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * Injects the activity's dependencies; does nothing after the first call.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before injecting, so a nested callback skips, and an injection that throws is never
      // retried.
      injected = true;
      ((ManagerProfileInjector) h()).injectManagerProfile((ManagerProfileActivity) o7.d_2.a(this));
    }
  }

  @Override
  public final Object h() {
    return getComponentManager().h();
  }

  @Override
  public q0_2.b_2 q() {
    return m7.a_2.a(this, super.q());
  }
}
