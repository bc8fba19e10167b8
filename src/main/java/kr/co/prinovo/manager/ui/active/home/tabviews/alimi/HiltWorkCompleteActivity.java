package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import app.base2.BaseViewModel;
import app.base2.ViewModelActivity;

/**
 * Only WorkCompleteActivity should extend this, because injectIfNeeded casts this instance to that
 * class.
 */
public abstract class HiltWorkCompleteActivity<T extends ViewDataBinding, V extends BaseViewModel> extends ViewModelActivity<T, V> implements o7.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The injection hook is registered during construction, before any context exists, so it can
   * fire on the first context.
   */
  HiltWorkCompleteActivity() {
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
      synchronized (componentManagerLock) {
        // The second check under the lock means racing threads still create one manager. Volatile
        // publishes it to readers that skip the lock.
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

  @Override
  public final Object h() {
    return componentManager().h();
  }

  // Runs the generated member injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant call returns without injecting
      // again.
      injected = true;
      ((WorkCompleteActivityInjector) h()).injectWorkCompleteActivity((WorkCompleteActivity) o7.d_2.a(this));
    }
  }

  @Override
  public q0_2.b_2 q() {
    return m7.a_2.a(this, super.q());
  }
}
