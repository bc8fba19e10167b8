package kr.co.prinovo.manager.ui.setting;

/**
 * Holds the fully qualified class name of the signature pad view model.
 */
public final class SignaturePadViewModelClassName {
  /**
   * Returns the fully qualified class name of the signature pad view model.
   */
  public static String getClassName() {
    // A string literal, not a class reference, so it must be kept in step with the class by hand.
    return "kr.co.prinovo.manager.ui.setting.SignaturePadViewModel";
  }
}
