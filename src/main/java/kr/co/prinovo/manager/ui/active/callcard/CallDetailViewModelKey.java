/*
 * Returns the view model's qualified class name as a constant key.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public final class CallDetailViewModelKey {
  public static String viewModelKey() {
    return "kr.co.prinovo.manager.ui.active.callcard.CallDetailViewModel";
  }
}
