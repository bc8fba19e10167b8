/*
 * Provides static setters that write the two injected services directly into SplashActivity's
 * fields, so those fields must be reachable from this package.
 */
package kr.co.prinovo.manager.ui.splash;

import address.repository.ManagerInfoRepository;
import schedule.PushTokenManager;

/**
 * Assigns injected dependencies to the fields of {@link SplashActivity}.
 */
public final class SplashActivityFieldInjector {
  public static void setPrimaryDependency(SplashActivity instance, ManagerInfoRepository v) {
    instance.managerInfoRepository = v;
  }

  public static void setSecondaryDependency(SplashActivity instance, PushTokenManager v) {
    // The PushTokenManager goes into the field named managerLocalService.
    instance.managerLocalService = v;
  }
}
