/*
 * An Event tagged with a session key; toString renders it as JSON and makeEventToFile builds one
 * from an Event.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventToFile(
    @SerializedName("session_key") val sessionKey: String,
    @SerializedName("event") val event: String,
    @SerializedName("catched_time") val catchedTime: Date,
    @SerializedName("event_param") val eventParam: String
) {

    override fun toString(): String {
        // Keys follow the SerializedName names, and a new Gson is made on each call.
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Event.value is not copied, so it is lost in a round trip through makeEvent.
         */
        fun makeEventToFile(sessionKey: String, e: Event): EventToFile {
            return EventToFile(sessionKey, e.event, e.catchedTime, e.eventParam)
        }
    }
}
