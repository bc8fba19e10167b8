/*
 * Supplies the fully qualified view-model class name that CallOrWorkChangeViewModelKeyProvider
 * hands out as its key.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange;

public final class CallOrWorkChangeViewModelClassName {
  public static String getViewModelClassName() {
    return "kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeViewModel";
  }
}
