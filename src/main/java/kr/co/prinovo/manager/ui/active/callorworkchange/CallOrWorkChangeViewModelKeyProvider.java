package kr.co.prinovo.manager.ui.active.callorworkchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallOrWorkChangeViewModelKeyProvider implements Factory<String> {
  /**
   * The key is derived only from the class-name literal, so it changes whenever that literal
   * changes.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CallOrWorkChangeViewModelClassName.getViewModelClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getViewModelKey();
  }
}
