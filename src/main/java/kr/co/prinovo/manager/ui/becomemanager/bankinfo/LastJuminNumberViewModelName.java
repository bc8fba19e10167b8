/*
 * Returns the view-model class name that LastJuminNumberViewModelKey null-checks and returns as
 * its key.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo;

public final class LastJuminNumberViewModelName {

    public static String getViewModelClassName() {
        return "kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModel";
    }
}
