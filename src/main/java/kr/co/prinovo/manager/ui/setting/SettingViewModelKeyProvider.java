package kr.co.prinovo.manager.ui.setting;

/**
 * Provides the setting view model's class name as a key.
 */
public final class SettingViewModelKeyProvider implements p7.b_2<String> {
  public static String getKey() {
    // The key comes from the class-name string, so both must change together.
    return p7.d_2.d(SettingViewModelClassName.getClassName());
  }
}
