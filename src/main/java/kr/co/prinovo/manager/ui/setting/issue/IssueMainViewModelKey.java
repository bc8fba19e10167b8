package kr.co.prinovo.manager.ui.setting.issue;

import dagger.internal.Preconditions;

public final class IssueMainViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Derived from IssueMainViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(IssueMainViewModelName.getClassName());
  }
}
