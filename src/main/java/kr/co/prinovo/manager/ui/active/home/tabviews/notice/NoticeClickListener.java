/*
 * Callback that receives a clicked Notice from whichever view reports the click.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice;

import kr.co.prinovo.manager.api.model.Notice;

public interface NoticeClickListener {
    void onNoticeClick(Notice notice);
}
