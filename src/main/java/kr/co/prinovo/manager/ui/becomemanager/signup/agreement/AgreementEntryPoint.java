/*
 * Hook the component implements; AgreementBaseActivity casts to it before injecting.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.agreement;

public interface AgreementEntryPoint {
  void inject(AgreementActivity activity);
}
