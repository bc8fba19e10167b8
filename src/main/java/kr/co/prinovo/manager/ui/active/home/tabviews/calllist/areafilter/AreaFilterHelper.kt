/*
 * Builds and queries a symbol-keyed map of selectable area filters. buildAreaFilterMap turns the
 * filter list into a map in list order and checks the given symbols. The other functions clear
 * every selection, or return the non-LOCATION entries (optionally only the checked ones) from that
 * same map.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import filter.AreaFilterType
import kr.co.prinovo.manager.api.model.AreaFilter
import kr.co.prinovo.manager.api.model.AreaFilters
import selection.SelectableItem

internal object AreaFilterHelper {
    // MTWN 포함 모든 필터 해제
    fun deselectAll(areaFilterMap: LinkedHashMap<String, SelectableItem<AreaFilter>>) {
        areaFilterMap["MTWN"]?.let {
            it.isSelected = false
        }
        // Clears every entry in place by mutating the existing SelectableItem objects, so anyone
        // holding those same items sees the change.
        areaFilterMap.values.forEach { it.isSelected = false }
    }

    // LOCATION 타입을 제외하고 체크된 필터를 구한다.
    fun getCheckedNonLocationFilters(areaFilterMap: LinkedHashMap<String, SelectableItem<AreaFilter>>): List<SelectableItem<AreaFilter>> {
        val list = mutableListOf<SelectableItem<AreaFilter>>()
        areaFilterMap.values.forEach { selectableFilter: SelectableItem<AreaFilter> ->
            if (selectableFilter.item.type != AreaFilterType.LOCATION && selectableFilter.isSelected) {
                list.add(selectableFilter)
            }
        }
        // Returns a read-only copy in map insertion order; an empty map or no checked non-LOCATION
        // entries gives an empty list.
        return list.toList()
    }

    // LOCATION 타입을 제외한 필터를 구한다.
    fun getNonLocationFilters(areaFilterMap: LinkedHashMap<String, SelectableItem<AreaFilter>>): List<SelectableItem<AreaFilter>> {
        val list = mutableListOf<SelectableItem<AreaFilter>>()
        areaFilterMap.values.forEach { selectableFilter: SelectableItem<AreaFilter> ->
            if (selectableFilter.item.type != AreaFilterType.LOCATION) {
                list.add(selectableFilter)
            }
        }
        return list.toList()
    }

    fun buildAreaFilterMap(areaFilters : AreaFilters, selectedSymbols: Set<String>?): LinkedHashMap<String, SelectableItem<AreaFilter>> {
        val areaFilterMap = LinkedHashMap<String, SelectableItem<AreaFilter>>()
        // A later filter with a duplicate symbol replaces the earlier item but keeps the first
        // one's position, because re-inserting a key doesn't change LinkedHashMap order.
        areaFilters.list.forEach { areaFilter: AreaFilter ->
            areaFilterMap[areaFilter.symbol] = SelectableItem(areaFilter)
        }

        // 선택된 심볼에 해당하는 필터를 체크 상태로 만든다.
        selectedSymbols?.let {
            // A null set skips this step, and symbols with no matching filter are ignored.
            it.forEach { mapKey: String ->
                areaFilterMap[mapKey]?.apply {
                    this.isSelected = true
                }
            }
        }

        return areaFilterMap
    }
}
