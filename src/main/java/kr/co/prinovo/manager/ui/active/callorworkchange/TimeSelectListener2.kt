/*
 * Callback that receives the chosen slot's start time and display label.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

interface TimeSelectListener2 {
    fun onTimeSelected(startDateTime: String, time: String)
}
