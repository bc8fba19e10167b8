package kr.co.prinovo.manager.ui.setting.profile;

public final class ManagerProfileViewModelKey implements p7.b_2<String> {
  /**
   * Derived from ManagerProfileViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return p7.d_2.d(ManagerProfileViewModelName.getClassName());
  }
}
