/*
 * Area filter state carrying whether my place is checked along with the selectable cluster
 * filters.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import kr.co.prinovo.manager.api.model.AreaFilter
import selection.SelectableItem

data class MyPlaceAndClusters(val isMyPlaceChecked: Boolean, val list: List<SelectableItem<AreaFilter>>): AreaFilterState()
