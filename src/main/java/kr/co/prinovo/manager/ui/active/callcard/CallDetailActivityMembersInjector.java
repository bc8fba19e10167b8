/*
 * Sets the activity's mapManager field to the given MapManager, without any checks.
 */
package kr.co.prinovo.manager.ui.active.callcard;

import app.findroot.MapManager;

public final class CallDetailActivityMembersInjector {
  public static void injectLocation(CallDetailActivity instance, MapManager location) {
    instance.mapManager = location;
  }
}
