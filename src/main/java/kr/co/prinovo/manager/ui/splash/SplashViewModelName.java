/*
 * Returns the class-name string that SplashViewModelKey null-checks and returns as the key for
 * SplashViewModel.
 */
package kr.co.prinovo.manager.ui.splash;

public final class SplashViewModelName {
  public static String getClassName() {
    return "kr.co.prinovo.manager.ui.splash.SplashViewModel";
  }
}
