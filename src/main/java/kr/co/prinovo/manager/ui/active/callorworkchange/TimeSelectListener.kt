/*
 * Callback that receives the ModificationDate picked from the time list.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

interface TimeSelectListener {
    fun onSelect(date: ModificationDate)
}
