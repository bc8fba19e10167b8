/*
 * One session key covers the whole event list, rather than one per event as in EventToFile.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class EventToServer(
    @SerializedName("session_key") val sessionKey: String,
    @SerializedName("event_list") val eventList: List<Event>
)
