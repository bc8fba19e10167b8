package kr.co.prinovo.manager.ui.setting;

/**
 * Holds the fully qualified class name of the my-review view model.
 */
public final class MyReviewViewModelClassName {
  /**
   * Returns the fully qualified class name of the my-review view model.
   */
  public static String getClassName() {
    // A string literal, so renaming MyReviewViewModel will not change this value.
    return "kr.co.prinovo.manager.ui.setting.MyReviewViewModel";
  }
}
