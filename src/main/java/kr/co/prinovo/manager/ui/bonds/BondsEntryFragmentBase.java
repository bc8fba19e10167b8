/*
 * Base bottom-sheet fragment that injects a BondsTransferFragment's members through Dagger Hilt
 * when it attaches. Each onAttach overload builds a context wrapper tied to this fragment and then
 * calls injectFragment. That method casts the component from the lazily built manager to
 * BondsFragmentInjector. getContext and the layout inflater hand out contexts wrapped with this
 * fragment, and Hilt also wraps the default ViewModel factory.
 */
package kr.co.prinovo.manager.ui.bonds;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBottomSheetFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BondsEntryFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built lazily from the base context, then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Calls super.getContext() because this class's own getContext calls back into this method and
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
    // If a wrapper already exists, its activity must be the one now attaching, or checkState fails
    // with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) itself calls onAttach(Activity) when a host activity exists, so
    // both overloads can run; the wrapper null check and the injected flag keep each step to once.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  // Returns the wrapped context, or null while the fragment has no context yet.
  @Override
  public Context getContext() {
    // Returns null only before any context exists; once the wrapper is built it keeps being
    // returned, even if the base context has since become null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * Double-checked locking on a volatile field: the inner null test keeps racing threads from
   * building two managers.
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
   * The flag is set before inject, so later attaches skip it. The unchecked cast means this object
   * must really be a BondsTransferFragment.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((BondsFragmentInjector) generatedComponent())
          .inject((BondsTransferFragment) UnsafeCasts.<BondsTransferFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent inflater so that views inflated here see a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds this fragment's default factory around the superclass one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
