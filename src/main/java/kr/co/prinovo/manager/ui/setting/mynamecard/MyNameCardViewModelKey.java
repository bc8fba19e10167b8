package kr.co.prinovo.manager.ui.setting.mynamecard;

import p7.b_2;
import p7.d_2;

public final class MyNameCardViewModelKey implements b_2<String> {
  /**
   * Derived from MyNameCardViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return d_2.d(MyNameCardViewModelName.getClassName());
  }
}
