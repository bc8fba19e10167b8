package kr.co.prinovo.manager.api.model

import app.debug.DateFormatter2

fun Alimi.getCurrentScheduleEndTime(): String {
    val currentSchedule = requireNotNull(currentSchedule)
    val endAtDate = DateFormatter2.parseWithPattern(currentSchedule.endAt, "yyyy-MM-dd HH:mm:ss")
    // The replace below relies on unpadded m; with mm, the hour would show 00분 and stay.
    val endAtTime = DateFormatter2.formatWithPattern(endAtDate, "aa h시 m분")

    // 오후 7시 0분 같은 형태를 오후 7시로 변환
    return endAtTime.replace(" 0분", "")
}

fun Alimi.Status.hideLateNotice(): Boolean {
    return this == Alimi.Status.CLEANING || this == Alimi.Status.NEED_COMPLETE
}

/**
 * Exact opposite of hideLateNotice, so keep both status lists equal.
 */
fun Alimi.Status.lateNoticeVisible(): Boolean {
    return this != Alimi.Status.CLEANING && this != Alimi.Status.NEED_COMPLETE
}
