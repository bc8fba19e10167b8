/*
 * Lets the activity's component inject a CallDetailActivity's members.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public interface CallDetailActivityInjector {
  void injectCallDetailActivity(CallDetailActivity callDetailActivity);
}
