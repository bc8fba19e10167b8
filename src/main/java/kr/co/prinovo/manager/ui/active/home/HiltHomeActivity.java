package kr.co.prinovo.manager.ui.active.home;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.base2.BaseActivity;

/**
 * Only HomeActivity should extend this, because injectIfNeeded casts this instance to it.
 */
public abstract class HiltHomeActivity extends BaseActivity implements o7.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The hook is registered here so injection can run once a context arrives, before subclass code
   * uses injected fields.
   */
  HiltHomeActivity() {
    super();
    inject();
  }

  // Injects members as soon as a context becomes available.
  private void inject() {
    H(new a.b_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object h() {
    return componentManager().h();
  }

  @Override
  public q0_2.b_2 q() {
    return m7.a_2.a(this, super.q());
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecking under the lock means only one manager is created, even when threads race past
        // the first check.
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

  // Runs the generated member injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so a reentrant call cannot inject twice.
      injected = true;
      ((HomeActivityInjector) h()).injectHomeActivity((HomeActivity) o7.d_2.a(this));
    }
  }
}
