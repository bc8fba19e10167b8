package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

/**
 * Cast target for generatedComponent() in NoticeHiltFragment, so the component must implement this interface.
 */
public interface NoticeEntryPoint {
    void injectNoticeFragment(NoticeFragment noticeFragment);
}
