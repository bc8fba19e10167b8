package kr.co.prinovo.manager.ui.active.callorworkchange;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import app.base2.ToolbarActivity;

/**
 * Only CallOrWorkChangeActivity should extend this, because injectIfNeeded casts this instance to
 * that class.
 */
public abstract class HiltCallOrWorkChangeActivity<T extends ViewDataBinding> extends ToolbarActivity<T> implements o7.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The injection hook is registered in the constructor, so it exists before any context is
   * attached.
   */
  HiltCallOrWorkChangeActivity() {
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

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      // The second null check under the lock keeps concurrent callers from creating two managers.
      // Volatile makes the stored manager visible to other threads.
      synchronized (componentManagerLock) {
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
      // The flag is set before injecting, so a nested call made during injection returns without
      // injecting again.
      injected = true;
      ((CallOrWorkChangeActivityInjector) h()).injectCallOrWorkChangeActivity((CallOrWorkChangeActivity) o7.d_2.a(this));
    }
  }

  @Override
  public final Object h() {
    return componentManager().h();
  }

  @Override
  public q0_2.b_2 q() {
    return m7.a_2.a(this, super.q());
  }
}
