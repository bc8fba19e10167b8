/*
 * Returns the class-name string used as ManagerProfileViewModel's key, which
 * ManagerProfileViewModelKey checks for null.
 */
package kr.co.prinovo.manager.ui.setting.profile;

public final class ManagerProfileViewModelName {
  public static String getClassName() {
    return "kr.co.prinovo.manager.ui.setting.profile.ManagerProfileViewModel";
  }
}
