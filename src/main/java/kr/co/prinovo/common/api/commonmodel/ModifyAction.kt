/*
 * Enumerates modify actions, each with a button label, full label, short label and color value.
 */
package kr.co.prinovo.common.api.commonmodel

import event.Colors

enum class ModifyAction(
    val buttonLabel: String,
    val label: String,
    val simpleLabel: String,
    val colorRes: Int
) {
    REMATCHING("거절", "거절", "거절", Colors.reject),
    AFTER_REMATCHING("거절", "거절", "거절", Colors.reject),
    AFTER_CANCEL("거절", "거절", "거절", Colors.reject),
    AFTER_REMAIN_REGULAR_ALL("기존 일정유지", "기존 일정유지", "일정유지", Colors.keep),
    /**
     * This is the only constant whose three labels all differ from one another.
     */
    AFTER_REMATCHING_REGULAR_ALL("전체 취소", "거절(전체취소)", "거절", Colors.reject)
}
