/*
 * Lets the activity's component inject an AdjustmentCommentActivity's members.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public interface AdjustmentCommentActivityInjector {
  void injectAdjustmentCommentActivity(AdjustmentCommentActivity adjustmentCommentActivity);
}
