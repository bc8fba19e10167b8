package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import app.ui.BaseBottomSheetFragment;

import o7.b_2;
import o7.d_2;

/**
 * Only LateCallDialog should extend this, because injectIfNeeded casts this instance to it.
 */
public abstract class HiltAlimiSubFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements b_2 {
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // This is created once from super.G(). Later calls reuse the same wrapper.
      contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.G(), this);
    }
  }

  @Override
  public void D0(Activity activity) {
    super.D0(activity);
    // This is captured before initContextWrapper. It is null on the first attach, so the check
    // passes. Afterwards, f_2.d(wrapper) must equal this activity.
    ContextWrapper wrapper = contextWrapper;
    o7.c_2.c(wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Either attach path may run first. The injected flag limits injection to one run.
    injectIfNeeded();
  }

  @Override
  public void E0(Context context) {
    super.E0(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context G() {
    // Null is returned only when there is neither a super.G() context nor a wrapper. Otherwise the
    // wrapper is created if needed and returned.
    if (super.G() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final dagger.hilt.android.internal.managers.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  // Runs the generated member injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection is a no-op.
      injected = true;
      ((AlimiSubFragmentInjector) h()).injectAlimiSubFragment((LateCallDialog) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater Q0(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.f_2.c(super.Q0(savedInstanceState), this));
  }

  @Override
  public final Object h() {
    return componentManager().h();
  }

  @Override
  public q0_2.b_2 q() {
    return m7.a_2.b(this, super.q());
  }
}
