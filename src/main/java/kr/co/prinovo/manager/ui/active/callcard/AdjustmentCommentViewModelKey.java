/*
 * Supplies the view model's fully qualified class name as a constant key.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public final class AdjustmentCommentViewModelKey {
  public static String viewModelKey() {
    return "kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentViewModel";
  }
}
