/*
 * Lets the activity's component inject a CallRejectActivity's members.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public interface CallRejectActivityInjector {
  void injectCallRejectActivity(CallRejectActivity callRejectActivity);
}
