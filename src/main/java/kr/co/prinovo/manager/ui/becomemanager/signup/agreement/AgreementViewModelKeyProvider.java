package kr.co.prinovo.manager.ui.becomemanager.signup.agreement;

import p7.b_2;
import p7.d_2;

public final class AgreementViewModelKeyProvider implements b_2<String> {
  /**
   * Returns d_2.d applied to the class name above, with no instance state.
   */
  public static String getViewModelKey() {
    return d_2.d(AgreementViewModelKey.getViewModelClassName());
  }
}
