/*
 * Writes the given MapManager straight into the activity's package-visible mapManager field.
 */
package kr.co.prinovo.manager.ui.active.workdetail;

import app.findroot.MapManager;

public final class WorkDetailActivityMembersInjector {
    public static void injectFactory(WorkDetailActivity instance, MapManager factory) {
        instance.mapManager = factory;
    }
}
