/*
 * Base bottom-sheet fragment with data binding that adds dependency injection. Both onAttach
 * overloads build a context wrapper once and then call injectIfNeeded. That method casts the
 * component from the lazily built componentManager() to AlimiSubFragmentInjector and injects this
 * instance as a LateCallDialog. getContext and onGetLayoutInflater hand out contexts wrapped
 * around this fragment. The default view-model factory goes through Hilt's fragment factory.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBottomSheetFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAlimiSubFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager {
  /**
   * Created on first attach, or on getContext with a host present, and then reused for every
   * getContext call.
   */
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot flag for injectIfNeeded. It is not reset on detach, so a re-attached instance keeps
   * its first injection.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses the superclass context, so it reflects the host at the time of the first call.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must resolve to the same activity as the stored wrapper. Otherwise
    // checkState throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // No same-activity check in this overload. It just ensures the wrapper and injects.
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Null only while detached with no wrapper yet. After that, the cached wrapper is returned
    // regardless of the superclass.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked creation under componentManagerLock, relying on the volatile field.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Runs the generated member injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a re-entrant call returns without injecting again.
      injected = true;
      ((AlimiSubFragmentInjector) generatedComponent()).injectAlimiSubFragment((LateCallDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the superclass inflater afresh, tying inflated views to this fragment.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles its view models and passes other requests to the superclass
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
