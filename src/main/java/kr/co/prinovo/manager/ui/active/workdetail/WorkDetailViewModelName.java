/*
 * Returns the work-detail view-model class name that WorkDetailViewModelKey uses as its key.
 */
package kr.co.prinovo.manager.ui.active.workdetail;

public final class WorkDetailViewModelName {

    public static String getViewModelClassName() {
        return "kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModel";
    }
}
