/*
 * Lists the badges a call can show, each pairing a Korean label with an optional drawable
 * resource. NONE, EXPIRED_SOON and EXPIRED_SOON_TODAY carry no icon, so callers must null-check
 * iconRes.
 */
package kr.co.prinovo.manager.api.model

import kr.co.prinovo.manager.R

enum class CallCurrent(val label: String, val iconRes: Int?) {

    NONE("", null), // 변경사항 없는 경우
    GROUPING("근처묶음", R.drawable.ic_bundle_s16), // 뭉치기
    TARGETED("지정", R.drawable.ic_heartstroke_s16), // 지정
    TARGETED_ADJUSTMENT("조정 요청 중", R.drawable.ic_timechange_s16), // 조정 중
    MODIFIED("변경요청", R.drawable.ic_exchange_s16), // 변경요청

    EXPIRED_SOON("곧 마감", null), // 임박
    EXPIRED_SOON_TODAY("오늘 업무", null), // 임박 2
    ONCE_VISITED("방문결정", R.drawable.ic_regularcalendar_s16),
}
