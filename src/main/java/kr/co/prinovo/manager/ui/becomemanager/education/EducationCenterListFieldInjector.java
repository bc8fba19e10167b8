/*
 * Writes the given MapManager into the activity's mapManager field; a later call overwrites it.
 */
package kr.co.prinovo.manager.ui.becomemanager.education;

import app.findroot.MapManager;

public final class EducationCenterListFieldInjector {
  public static void injectViewModelFactory(EducationCenterListActivity instance,
      MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
