/*
 * Turns the date-keyed slot map from the API into ModificationDate items, one per key, in the
 * map's iteration order.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import dateutil.DateUtils
import kr.co.prinovo.manager.api.model.ModifyTime

object ModificationDateMapper {

    fun mapToDates(
        mapData: Map<String, List<ModifyTime>>,
        originDate: String,
        isOriginal: Boolean,
    ): List<ModificationDate> {
        return mapData.map {
            val dateText = DateUtils.format(inputDate = it.key, format = "yyyy-MM-dd")
            // The check compares against the formatted key, so originDate must already be in
            // yyyy-MM-dd form to match.
            val isOrigin = (originDate == dateText)
            // The label depends only on isOriginal, so every date from one call shares it. A slot
            // whose amYn is false becomes PM.
            ModificationDate(
                date = dateText,
                originText = if (isOriginal) "기존일정" else "고객 요청일",
                isOriginDate = isOrigin,
                timeList = it.value.map { time ->
                    ModificationTime(
                        time = time.workTimeRange,
                        isActive = time.availableYn,
                        type = if (time.amYn) Meridiem.AM else Meridiem.PM,
                        startDateTime = time.startAt,
                    )
                }
            )
        }
    }
}
