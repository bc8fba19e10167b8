/*
 * Base for LocationService: builds one ServiceComponentManager on first use and, from onCreate
 * before super.onCreate, injects the service's members through its component exactly once. The
 * injection casts the component to LocationServiceInjector and this object to LocationService.
 */
package kr.co.prinovo.manager.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LocationService extends LifecycleService
    implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published by one thread is seen fully built by other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LocationService() {
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }


  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((LocationServiceInjector) generatedComponent()).injectService((LocationService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Members are injected before the service itself is created.
    injectOnce();
    super.onCreate();
  }
}
