/*
 * Lets the activity's component inject a CallGroupDetailActivity's members.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public interface CallGroupDetailActivityInjector {
  void injectCallGroupDetailActivity(CallGroupDetailActivity callGroupDetailActivity);
}
