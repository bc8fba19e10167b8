/*
 * Supplies the Alimi view-model class name string returned by AlimiViewModelKeyProvider.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

public final class AlimiViewModelClassName {
  public static String getViewModelClassName() {
    return "kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiViewModel";
  }
}
