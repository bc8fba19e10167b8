/*
 * Base for CallDetailContentFragment on top of BaseBindingFragment. On attach it wraps the host
 * context with FragmentComponentManager and injects members once through the fragment component.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default view-model factory
 * is routed through Hilt's fragment factory. The component manager is built lazily with
 * double-checked locking.
 */
package kr.co.prinovo.manager.ui.active.callcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import kr.co.prinovo.common.widget.BaseBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CallDetailContentFragment<V extends ViewDataBinding> extends
    BaseBindingFragment<V> implements GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is built only once; later calls keep the first wrapper even if the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach passes because the wrapper is still null; a later attach to a different
    // activity makes checkState throw IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overrides can run for a single attach; the wrapper null check and the injected
    // flag reduce that to one wrapper and one injection.
    injectOnce();
  }

  // Returns the wrapped context once the fragment has been attached.
  @Override
  public Context getContext() {
    // A fragment that is unattached and was never wrapped gets null, as a plain fragment would;
    // otherwise the wrapper is created if needed.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is made around the inflater's context on each call, so inflated views see this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((CallDetailContentFragmentInjector) generatedComponent()).injectCallDetailContentFragment((CallDetailContentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
