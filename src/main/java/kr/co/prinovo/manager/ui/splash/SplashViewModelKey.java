package kr.co.prinovo.manager.ui.splash;

import p7.d_2;

public final class SplashViewModelKey implements p7.b_2<String> {
  /**
   * Derived from SplashViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return d_2.d(SplashViewModelName.getClassName());
  }
}
