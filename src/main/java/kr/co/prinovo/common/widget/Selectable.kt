package kr.co.prinovo.common.widget

/**
 * Implemented by a page that has a checked state; while checked, the host leaves back presses to
 * the page.
 */
interface Selectable {
    val isChecked: Boolean
}
