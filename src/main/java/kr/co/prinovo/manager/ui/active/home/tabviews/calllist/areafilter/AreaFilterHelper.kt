package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import filter.FilterType
import kr.co.prinovo.manager.api.model.AreaFilter
import kr.co.prinovo.manager.api.model.AreaFilters
import selection.SelectableFilter

internal object AreaFilterHelper {
    // MTWN 포함 모든 필터 해제
    fun deselectAll(areaFilterMap: LinkedHashMap<String, SelectableFilter<AreaFilter>>) {
        areaFilterMap["MTWN"]?.let {
            it.isChecked = false
        }
        areaFilterMap.values.forEach { it.isChecked = false }
    }

    // LOCATION 타입을 제외하고 체크된 필터를 구한다.
    fun getCheckedNonLocationFilters(areaFilterMap: LinkedHashMap<String, SelectableFilter<AreaFilter>>): List<SelectableFilter<AreaFilter>> {
        val list = mutableListOf<SelectableFilter<AreaFilter>>()
        // Filters come out in map insertion order, which is the order of areaFilters.list.
        areaFilterMap.values.forEach { selectableFilter: SelectableFilter<AreaFilter> ->
            if (selectableFilter.item.type != FilterType.LOCATION && selectableFilter.isChecked) {
                list.add(selectableFilter)
            }
        }
        // Returns a read-only copy, so callers cannot add to the working list.
        return list.toList()
    }

    // LOCATION 타입을 제외한 필터를 구한다.
    fun getNonLocationFilters(areaFilterMap: LinkedHashMap<String, SelectableFilter<AreaFilter>>): List<SelectableFilter<AreaFilter>> {
        val list = mutableListOf<SelectableFilter<AreaFilter>>()
        areaFilterMap.values.forEach { selectableFilter: SelectableFilter<AreaFilter> ->
            if (selectableFilter.item.type != FilterType.LOCATION) {
                list.add(selectableFilter)
            }
        }
        return list.toList()
    }

    /**
     * Keys are each filter's symbol. A repeated symbol replaces the earlier filter but keeps its
     * place, since LinkedHashMap keeps the first insertion order.
     */
    fun buildAreaFilterMap(areaFilters : AreaFilters, selectedSymbols: Set<String>?): LinkedHashMap<String, SelectableFilter<AreaFilter>> {
        val areaFilterMap = LinkedHashMap<String, SelectableFilter<AreaFilter>>()
        areaFilters.list.forEach { areaFilter: AreaFilter ->
            areaFilterMap[areaFilter.symbol] = SelectableFilter(areaFilter)
        }

        // 선택된 심볼에 해당하는 필터를 체크 상태로 만든다.
        selectedSymbols?.let {
            // Symbols with no matching filter are skipped. A null set leaves every filter
            // unchecked.
            it.forEach { mapKey: String ->
                areaFilterMap[mapKey]?.apply {
                    this.isChecked = true
                }
            }
        }

        return areaFilterMap
    }
}
