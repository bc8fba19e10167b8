/*
 * Supplies the work-complete view-model class name string returned by
 * WorkCompleteViewModelKeyProvider.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

public final class WorkCompleteViewModelClassName {
  public static String getViewModelClassName() {
    return "kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteViewModel";
  }
}
