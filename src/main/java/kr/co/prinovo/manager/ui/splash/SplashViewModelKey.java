package kr.co.prinovo.manager.ui.splash;

import dagger.internal.Preconditions;

public final class SplashViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Derived from SplashViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
