package kr.co.prinovo.manager.ui.setting;

/**
 * Provides the setting view model's class name as a key.
 */
public final class SettingViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getKey() {
    // The key comes from the class-name string, so both must change together.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SettingViewModelClassName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
