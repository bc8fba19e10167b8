package kr.co.prinovo.manager.ui.setting;

/**
 * Provides the signature pad view model's class name as a key.
 */
public final class SignaturePadViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so renaming the class changes it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SignaturePadViewModelClassName.getClassName());
  }

  /**
   * The same key through the dagger Factory interface, as the component's view-model key set reads it.
   */
  @Override
  public String get() {
    return getKey();
  }
}
