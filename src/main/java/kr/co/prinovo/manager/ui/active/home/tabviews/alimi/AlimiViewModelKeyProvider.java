package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import p7.b_2;
import p7.d_2;

public final class AlimiViewModelKeyProvider implements b_2<String> {
  /**
   * The key is derived solely from the class-name literal and changes with it.
   */
  public static String getViewModelKey() {
    return d_2.d(AlimiViewModelClassName.getViewModelClassName());
  }
}
