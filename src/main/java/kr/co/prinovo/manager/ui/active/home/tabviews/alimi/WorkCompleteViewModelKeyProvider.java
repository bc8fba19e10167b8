package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkCompleteViewModelKeyProvider implements Factory<String> {
  /**
   * The key comes only from the class-name literal, so changing that literal changes the key.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(WorkCompleteViewModelClassName.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
