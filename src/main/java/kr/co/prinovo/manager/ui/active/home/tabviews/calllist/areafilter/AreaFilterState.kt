package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

// State of the area filter screen rendered by AreaFilterActivity
sealed class AreaFilterState
