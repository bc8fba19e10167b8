package kr.co.prinovo.manager.ui.setting.issue;

import p7.d_2;

public final class IssueMainViewModelKey implements p7.b_2<String> {
  /**
   * Derived from IssueMainViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return d_2.d(IssueMainViewModelName.getClassName());
  }
}
