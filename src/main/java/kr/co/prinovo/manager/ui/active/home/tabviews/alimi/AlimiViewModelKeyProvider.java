package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlimiViewModelKeyProvider implements Factory<String> {
  /**
   * The key is derived solely from the class-name literal and changes with it.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AlimiViewModelClassName.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
