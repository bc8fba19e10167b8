package kr.co.prinovo.manager.ui.setting;

/**
 * Provides the signature pad view model's class name as a key.
 */
public final class SignaturePadViewModelKeyProvider implements p7.b_2<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so renaming the class changes it.
    return p7.d_2.d(SignaturePadViewModelClassName.getClassName());
  }
}
