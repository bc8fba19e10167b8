/*
 * Supplies the home view-model class name string read by HomeViewModelKeyProvider.
 */
package kr.co.prinovo.manager.ui.active.home;

public final class HomeViewModelClassName {
  public static String getViewModelClassName() {
    return "kr.co.prinovo.manager.ui.active.home.HomeViewModel";
  }
}
