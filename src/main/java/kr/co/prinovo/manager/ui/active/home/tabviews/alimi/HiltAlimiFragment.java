package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import m7.a_2;

import o7.b_2;
import o7.d_2;

/**
 * Only AlimiFragment should extend this, since injectIfNeeded casts this instance to it.
 */
public abstract class HiltAlimiFragment<V extends ViewDataBinding, T extends BaseViewModel> extends BaseFragment<V, T> implements b_2 {
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is built from super.G() once and then reused by every later call.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.G(), this);
    }
  }

  @Override
  public void D0(Activity activity) {
    super.D0(activity);
    // The field is read before initContextWrapper runs. On a first attach it is null and the
    // condition holds. On a repeat attach, f_2.d(wrapper) must be this same activity.
    ContextWrapper wrapper = contextWrapper;
    o7.c_2.c(wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both attach overrides call this. The injected flag keeps injection to a single run when both
    // fire.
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
    // This returns null only while neither super.G() nor a wrapper exists. Once a wrapper exists,
    // it is returned even if super.G() is null.
    if (super.G() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater Q0(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.f_2.c(super.Q0(savedInstanceState), this));
  }

  @Override
  public final Object h() {
    return componentManager().h();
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
      // The flag is set before the call, so a reentrant attach does not inject twice.
      injected = true;
      ((AlimiFragmentInjector) h()).injectAlimiFragment((AlimiFragment) d_2.a(this));
    }
  }

  @Override
  public q0_2.b_2 q() {
    return a_2.b(this, super.q());
  }
}
