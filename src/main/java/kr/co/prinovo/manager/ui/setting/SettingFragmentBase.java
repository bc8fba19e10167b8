/*
 * Base fragment, taking a binding type and a ViewModelBase type, that injects a SettingFragment's
 * members through Dagger Hilt when it attaches. Each onAttach overload builds a context wrapper
 * tied to this fragment, then calls injectFragment. That method casts the component from the
 * lazily built manager to SettingFragmentInjector. getContext and the layout inflater return
 * fragment-wrapped contexts, and Hilt also wraps the default ViewModel factory.
 */
package kr.co.prinovo.manager.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import base.ViewModelBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingFragmentBase<V extends ViewDataBinding, T extends ViewModelBase> extends BaseFragment<V, T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built lazily from the base context and kept once created.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Reads super.getContext() since the overridden getContext calls this method, so calling it here
   * would recurse.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // With a wrapper already in place, the activity now attaching must be the wrapper's activity,
    // or checkState fails with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) calls onAttach(Activity) when a host activity exists, so both
    // overloads run; the null check and injected flag keep each step to one pass.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  // Returns the wrapped context, or null while the fragment has no context yet.
  @Override
  public Context getContext() {
    // Null only before any context exists; once built, the wrapper is returned even if the base
    // context later becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent inflater so that views inflated here get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field: the inner null test prevents racing threads from
   * creating two managers.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * injected is set first, so later attaches skip the call. The unchecked cast requires this
   * object to really be a SettingFragment.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((SettingFragmentInjector) generatedComponent())
          .inject((SettingFragment) UnsafeCasts.<SettingFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds this fragment's default factory around the superclass one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
