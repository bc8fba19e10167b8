/*
 * Copies the given MapManager into the activity's mapManager field; no null check is made.
 */
package kr.co.prinovo.manager.ui.active.callcard;

import app.findroot.MapManager;

public final class CallGroupDetailActivityMembersInjector {
  public static void injectLocation(CallGroupDetailActivity instance, MapManager location) {
    instance.mapManager = location;
  }
}
