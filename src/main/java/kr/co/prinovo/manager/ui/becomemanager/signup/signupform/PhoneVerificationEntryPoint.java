/*
 * Hook the component implements so PhoneVerificationBaseActivity can inject its activity.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform;

public interface PhoneVerificationEntryPoint {
  void inject(PhoneVerificationActivity activity);
}
