package kr.co.prinovo.manager.ui.setting;

/**
 * Holds the fully qualified class name of the setting view model.
 */
public final class SettingViewModelClassName {
  /**
   * Returns the fully qualified class name of the setting view model.
   */
  public static String getClassName() {
    // Kept as a literal string, so it must be kept in step with the class by hand.
    return "kr.co.prinovo.manager.ui.setting.SettingViewModel";
  }
}
