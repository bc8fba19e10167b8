/*
 * Returns a constant key naming the view model's fully qualified class.
 */
package kr.co.prinovo.manager.ui.active.callcard;

public final class CallDetailContentViewModelKey {
  public static String viewModelKey() {
    return "kr.co.prinovo.manager.ui.active.callcard.CallDetailContentViewModel";
  }
}
