/*
 * Builds two texts for the current selection: summary for the screen's button and label for
 * storage. Each returns its default when selected is null, and that null check is the only use of
 * selected. Otherwise a selected MTWN entry wins, and failing that, the checked non-location
 * entries are counted.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter

import kr.co.prinovo.manager.api.model.AreaFilter
import selection.SelectableItem

object AreaFilterLabels {
    const val COMPLETE = "완료"
    const val NEARBY_LOCATION = "우리 동네 보기"
    const val DONE_FILTERING = " 보는 중"

    fun summary(
        selected: Set<String>?,
        areaFilterMap: LinkedHashMap<String, SelectableItem<AreaFilter>>
    ): String {

        var result = COMPLETE

        if (selected == null) return result

        val locationFilter = areaFilterMap["MTWN"]

        if (locationFilter != null && locationFilter.isSelected) {
            result = NEARBY_LOCATION
        } else {
            val checkList = AreaFilterHelper.getCheckedNonLocationFilters(areaFilterMap)

            if (checkList.isNotEmpty()) result = "${checkList.size}개 지역 보기"
        }

        return result
    }

    fun label(
        selected: Set<String>?,
        areaFilterMap: LinkedHashMap<String, SelectableItem<AreaFilter>>
    ): String {

        var result = ""

        if (selected == null) return result

        val locationFilter = areaFilterMap["MTWN"]

        if (locationFilter != null && locationFilter.isSelected) {
            result = "우리 동네 보는 중"
        } else {
            val checkList = AreaFilterHelper.getCheckedNonLocationFilters(areaFilterMap)

            if (checkList.isNotEmpty()) {
                // With checked entries A, B and C in map order, the label is A's text plus " 외 2개"
                // and DONE_FILTERING; a single entry gives just its text and DONE_FILTERING.
                result = if (checkList.size == 1) {
                    "${checkList[0].item.text}$DONE_FILTERING"
                } else {
                    checkList[0].item.text + " 외 ${checkList.size - 1}개$DONE_FILTERING"
                }
            }
        }

        return result
    }
}
