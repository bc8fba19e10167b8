/*
 * Component hook used by RegistrationFailBaseActivity to inject RegistrationFailActivity's fields.
 */
package kr.co.prinovo.manager.ui.becomemanager.registeration;

public interface RegistrationFailEntryPoint {
  void inject(RegistrationFailActivity activity);
}
