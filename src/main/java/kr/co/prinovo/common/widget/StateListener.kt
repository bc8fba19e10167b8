package kr.co.prinovo.common.widget

/**
 * Implemented by home tab pages that react when their tab is switched.
 */
interface StateListener {
    fun onTabHidden()
    fun onTabShown()
}
