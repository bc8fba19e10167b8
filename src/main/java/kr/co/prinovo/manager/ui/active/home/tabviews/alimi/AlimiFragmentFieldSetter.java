/*
 * Writes the given MapManager into the fragment's package-visible mapManager field, overwriting
 * any earlier value.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi;

import app.findroot.MapManager;

public final class AlimiFragmentFieldSetter {
  public static void setAlimiViewModelFactory(AlimiFragment mObserver,
      MapManager Accessor) {
    mObserver.mapManager = Accessor;
  }
}
