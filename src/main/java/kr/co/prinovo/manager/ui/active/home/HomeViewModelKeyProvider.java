package kr.co.prinovo.manager.ui.active.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelKeyProvider implements Factory<String> {
  /**
   * The key depends only on the class-name literal above, so keep the two in step.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
