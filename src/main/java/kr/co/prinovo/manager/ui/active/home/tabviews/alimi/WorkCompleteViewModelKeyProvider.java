package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import p7.b_2;
import p7.d_2;

public final class WorkCompleteViewModelKeyProvider implements b_2<String> {
  /**
   * The key comes only from the class-name literal, so changing that literal changes the key.
   */
  public static String getViewModelKey() {
    return d_2.d(WorkCompleteViewModelClassName.getViewModelClassName());
  }
}
