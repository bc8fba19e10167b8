/*
 * Area filter state holding only whether my place is checked.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

data class OnlyMyPlace(val isChecked: Boolean): AreaFilterState()
