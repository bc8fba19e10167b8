/*
 * Builds PushEvent values from a URI query, a Bundle, a string map or a PushData, and reads typed
 * values back out of an event's map. Each parser matches the "type" value exactly against PushType
 * names and returns null when none matches. The URI and Bundle parsers also log a "notification"
 * analytics event. Values parsed from outside are stored as strings. Events built inside the app
 * (innerGoTab, scheduleDialog, fromCallDetail) store an Int position and a ScheduleDate object
 * instead.
 */
package kr.co.prinovo.manager.base.fcm

import android.net.Uri
import android.os.Bundle
import analytics.EventLogger
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.manager.api.model.call.CallDetail
import log.Logger

const val KEY_POSITION = "position"

const val KEY_COUNT = "KEY_COUNT"

fun PushEvent.getCount(): Int? {
    val value = data?.get(KEY_COUNT)
    // Only an Int value counts, so a count parsed from a push arrives as the string "3" and yields
    // null here.
    if (value is Int) {
        return try {
            value.toInt()
        } catch (e: Throwable) {
            Logger.log("error -- " + e.message)
            null
        }
    }
    return null
}

fun PushEvent.getId(): String? {
    val idAsObj = data?.get("id")
    return idAsObj?.toString()
}

/**
 * A missing id gives null without an exception. A non-numeric id such as "a1" throws
 * NumberFormatException, which is caught, logged and turned into null.
 */
fun PushEvent.getIdAsInt(): Int? {
    return try {
        val idAsObj = data?.get("id")
        idAsObj?.toString()?.toInt()
    } catch (e: Throwable) {
        Logger.log("error -- " + e.message)
        null
    }
}

fun PushEvent.getIds(): List<String>? {
    val ids = data?.get("ids")
    // Splits on commas without trimming, so "1, 2" gives ["1", " 2"] and an empty string gives
    // [""].
    return ids?.toString()?.split(",")
}

fun PushEvent.getPosition(): Int? {
    val value = data?.get(KEY_POSITION)
    // Only Int positions set by innerGoTab or fromCallDetail match. A "position" that came from a
    // push is a string and returns null.
    if (value is Int) {
        return try {
            value.toInt()
        } catch (e: Throwable) {
            Logger.log("error -- " + e.message)
            null
        }
    }
    return null
}

const val KEY_MANAGER_DATE = "manager_date"

fun PushEvent.getUrl(): String? {
    val value = data?.get("url")
    return value?.toString()
}

fun PushEvent.getString(key: String): String? {
    val value = data?.get(key)
    return value?.toString()
}

fun fromUri(data: Uri): PushEvent? {
    Logger.log("------ uri : " + data)
    val type = data.getQueryParameter("type")
    for (it in PushType.values()) {
        if (it.name == type) {
            EventLogger.logWithParam(
                "notification",
                "notification_type",
                it.name
            )
            val map = HashMap<String?, Any?>()
            for (key in data.queryParameterNames) {
                // Each query parameter is stored as text, and a null lookup would be stored as the
                // string "null". The "type" key is copied along with the rest.
                map[key] = data.getQueryParameter(key).toString()
            }
            val pushEvent = PushEvent(it, map)
            Logger.log("===== manager PushEvent $pushEvent")
            return pushEvent
        }
    }
    Logger.log("===== manager push event is null")
    return null
}

fun fromBundle(data: Bundle): PushEvent? {
    val type = data.getString("type")
    for (it in PushType.values()) {
        if (it.name == type) {
            EventLogger.logWithParam(
                "notification",
                "notification_type",
                it.name
            )
            val map = HashMap<String?, Any?>()
            for (key in data.keySet()) {
                try {
                    // Every Bundle value is stored in its toString form. A key whose conversion
                    // throws is logged and left out, and the remaining keys are still copied.
                    map[key] = data.get(key).toString()
                } catch (e: Exception) {
                    Logger.log("-- pass value of $key is not a String")
                }
            }
            val pushEvent = PushEvent(it, map)
            Logger.log("===== manager PushEvent $pushEvent")
            return pushEvent
        }
    }
    Logger.log("===== manager push event is null")
    return null
}

fun fromMap(data: Map<String, String>): PushEvent? {
    val type = data["type"]
    for (it in PushType.values()) {
        if (it.name == type) {
            val map = HashMap<String?, Any?>()
            // The whole incoming map, including "type", becomes the event data without conversion.
            map.putAll(data)
            val pushEvent = PushEvent(it, map)
            Logger.log("===== manager PushEvent $pushEvent")
            return pushEvent
        }
    }
    Logger.log("===== manager push event is null")
    return null
}

fun fromPushData(pushData: PushData): PushEvent? {
    for (it in PushType.values()) {
        val data = HashMap<String?, Any?>()
        if (pushData.type == it.name) {
            pushData.id?.let {
                // The id is stored as the text of its Int value, so getIdAsInt can parse it back.
                data["id"] = it.toInt().toString()
            }
            pushData.url?.let {
                data["url"] = it
            }
            val pushEvent = PushEvent(it, data)
            Logger.log("===== manager PushEvent $pushEvent")
            return pushEvent
        }
    }
    Logger.log("===== manager push event is null")
    return null
}

fun of(type: PushType): PushEvent {
    return PushEvent(type, null)
}

fun innerGoTab(index: Int): PushEvent {
    val map = HashMap<String?, Any?>()
    // The position is stored as an Int, which is the only form getPosition accepts.
    map[KEY_POSITION] = index
    return PushEvent(PushType.INNER_GO_TAB, map)
}

fun scheduleDialog(year: String, month: String, date: String): PushEvent {
    val map = HashMap<String?, Any?>()
    map[KEY_MANAGER_DATE] = ScheduleDate(year, month, date)
    return PushEvent(PushType.INNER_SHOW_SCHEDULE_DIALOG, map)
}

fun fromCallDetail(callDetail: CallDetail): PushEvent {
    val map = HashMap<String?, Any?>()
    val dateData = ScheduleDate(callDetail.firstStartYear, callDetail.firstStartMonth, callDetail.firstStartDay)
    // Tab position 2 is fixed here, next to the date taken from the call's first start day.
    map[KEY_POSITION] = 2
    map[KEY_MANAGER_DATE] = dateData
    return PushEvent(PushType.INNER_SHOW_SCHEDULE_DIALOG, map)
}
