package kr.co.prinovo.manager.ui.active.callorworkchange;

import p7.b_2;
import p7.d_2;

public final class CallOrWorkChangeViewModelKeyProvider implements b_2<String> {
  /**
   * The key is derived only from the class-name literal, so it changes whenever that literal
   * changes.
   */
  public static String getViewModelKey() {
    return d_2.d(CallOrWorkChangeViewModelClassName.getViewModelClassName());
  }
}
