/*
 * A caught event with its time and parameter; makeEvent rebuilds one from an EventToFile by
 * dropping the session key.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Event(
    @SerializedName("event") val event: String,
    @SerializedName("catched_time") val catchedTime: Date,
    @SerializedName("event_param") val eventParam: String = "",
    @SerializedName("value") val value: String? = null
) {
    companion object {
        /**
         * value is not carried over and stays null.
         */
        fun makeEvent(eventToFile: EventToFile) =
            with(eventToFile) { Event(event, catchedTime, eventParam) }
    }
}
