package kr.co.prinovo.manager.ui.setting.issue;

import dagger.internal.Preconditions;

public final class IssueMainViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Derived from IssueMainViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(IssueMainViewModelName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
