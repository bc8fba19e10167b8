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
}
