/*
 * Base bottom-sheet fragment that injects a BondsSignFragment's members through Dagger Hilt once
 * it attaches. Each onAttach overload first builds a context wrapper tied to this fragment, then
 * calls injectFragment. That method casts the component from the lazily created manager to
 * BondsFragmentEntryInjector. Contexts from getContext and the layout inflater are wrapped with
 * this fragment, and Hilt also wraps the default ViewModel factory.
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

public abstract class BondsFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created on first need from the base context and reused afterwards.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Uses super.getContext() because the overridden getContext calls this method, so calling it
   * here would recurse.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // With a wrapper already built, the activity now attaching must be the wrapper's activity,
    // otherwise checkState fails with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) calls onAttach(Activity) when there is a host activity, so both
    // overloads may run; the null check and injected flag make the work happen once.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  // Returns the wrapped context, or null while the fragment has no context yet.
  @Override
  public Context getContext() {
    // Gives null only while no context exists yet; after the wrapper is built it is returned even
    // if the base context later becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * Double-checked locking: the volatile read skips the lock once set, and the inner test stops a
   * second manager being built.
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
   * injected is set first, so repeat calls do nothing. The unchecked cast requires this object to
   * really be a BondsSignFragment.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((BondsFragmentEntryInjector) generatedComponent())
          .inject((BondsSignFragment) UnsafeCasts.<BondsSignFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater get a context tied to this fragment.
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
