/*
 * Supplies AgreementViewModel's qualified class name, which AgreementViewModelKeyProvider returns
 * as the key.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.agreement;

public final class AgreementViewModelKey {
  public static String getViewModelClassName() {
    return "kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementViewModel";
  }
}
