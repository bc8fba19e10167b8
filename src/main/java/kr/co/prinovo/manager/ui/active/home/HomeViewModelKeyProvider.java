package kr.co.prinovo.manager.ui.active.home;

import p7.b_2;
import p7.d_2;

public final class HomeViewModelKeyProvider implements b_2<String> {
  /**
   * The key depends only on the class-name literal above, so keep the two in step.
   */
  public static String getViewModelKey() {
    return d_2.d(HomeViewModelClassName.getViewModelClassName());
  }
}
