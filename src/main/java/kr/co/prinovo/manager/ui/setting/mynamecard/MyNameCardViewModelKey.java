package kr.co.prinovo.manager.ui.setting.mynamecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNameCardViewModelKey implements Factory<String> {
  /**
   * Derived from MyNameCardViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MyNameCardViewModelName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
