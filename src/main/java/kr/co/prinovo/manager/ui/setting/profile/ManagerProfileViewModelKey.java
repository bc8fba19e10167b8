package kr.co.prinovo.manager.ui.setting.profile;

public final class ManagerProfileViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Derived from ManagerProfileViewModelName, so renaming the view model changes this key too.
   */
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ManagerProfileViewModelName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
