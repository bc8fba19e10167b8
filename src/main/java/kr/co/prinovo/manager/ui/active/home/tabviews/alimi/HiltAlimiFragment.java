/*
 * Base fragment that adds dependency injection to a BaseFragment with data binding and a view
 * model. Either onAttach overload builds a context wrapper once and then calls injectIfNeeded.
 * That method casts the component from componentManager() to AlimiFragmentInjector and injects
 * this instance as an AlimiFragment. getContext and onGetLayoutInflater return contexts wrapped
 * around this fragment, so views inflated from them can reach it. The wrapper, the lazily built
 * component manager and the injected flag are per-instance state shared by these methods.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAlimiFragment<V extends ViewDataBinding, T extends BaseViewModel> extends BaseFragment<V, T> implements GeneratedComponentManager {
  /**
   * Null until the first onAttach, or a getContext call with a host present. It is then kept, so
   * every caller gets the same wrapper.
   */
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once and never reset, so attaching the same instance again does not repeat injection.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the host context from the superclass; if that is null at this point, the wrapper is
      // built around null.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach, the stored wrapper must resolve to the same activity. A different
    // activity makes checkState throw IllegalStateException with this message.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The wrapper is created before injection, so injected code that asks for the context gets the
    // wrapped one.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // This overload skips the same-activity check and only builds the wrapper and injects.
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and never wrapped. Once a wrapper exists, it is returned
    // even after super.getContext() becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper around the superclass inflater on each call, unlike getContext, which
    // caches its wrapper.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second check inside the lock stops two threads that both saw null from creating
          // two managers.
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
      injected = true;
      ((AlimiFragmentInjector) generatedComponent()).injectAlimiFragment((AlimiFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback, and Hilt's fragment factory supplies its
    // own view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
