/*
 * Returns a fixed key equal to the view model's qualified class name.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public final class CallRejectViewModelKey {
  public static String viewModelKey() {
    return "kr.co.prinovo.manager.ui.active.callcard.CallRejectViewModel";
  }
}
