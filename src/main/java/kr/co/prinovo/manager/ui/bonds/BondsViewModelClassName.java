package kr.co.prinovo.manager.ui.bonds;

/**
 * Holds the fully qualified class name of the bonds view model.
 */
public final class BondsViewModelClassName {
  /**
   * Returns the fully qualified class name of the bonds view model.
   */
  public static String getClassName() {
    // This is a plain string literal, so renaming the view model class won't update it.
    return "kr.co.prinovo.manager.ui.bonds.BondsViewModel";
  }
}
