package kr.co.prinovo.manager.ui.becomemanager.signup.signupform;

public final class PhoneInputViewModelKeyProvider implements p7.b_2<String> {
  /**
   * Returns p7.d_2.d applied to the class name, with no instance state.
   */
  public static String getViewModelKey() {
    return p7.d_2.d(PhoneInputViewModelKey.getViewModelClassName());
  }
}
