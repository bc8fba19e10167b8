package kr.co.prinovo.manager.ui.active.workdetail;

public final class WorkDetailViewModelKey implements p7.b_2<String> {

    /**
     * The key depends only on the name literal, so keep that string in step with the class.
     */
    public static String getViewModelKey() {
        return p7.d_2.d(
                WorkDetailViewModelName.getViewModelClassName());
    }

}
