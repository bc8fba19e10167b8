package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

public final class NoticeViewModelKey implements p7.b_2<String> {
    public static String getKey() {
        String className = NoticeViewModelName.getClassName();

        // The key is derived from the class-name string, so the two must change together.
        return p7.d_2.d(className);
    }
}
