/*
 * Lets the activity's component inject a UserResponseNeedActivity's members.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public interface UserResponseNeedActivityInjector {
  void injectUserResponseNeedActivity(UserResponseNeedActivity userResponseNeedActivity);
}
