package kr.co.prinovo.manager.ui.active.callorworkchange

/**
 * Set from amYn. It decides which of the two grids shows a slot.
 */
enum class Meridiem {
    AM,// 오전
    PM // 오후
}
