package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

/**
 * Cast target for generatedComponent() in NoticeDetailHiltActivity, so the component must implement this interface.
 */
public interface NoticeDetailEntryPoint {
    void injectNoticeDetailActivity(NoticeDetailActivity noticeDetailActivity);
}
