/*
 * Gson model of four location flags; the defaults (agreed and alarm on, real GPS and once off)
 * apply whenever it is built in Kotlin without those arguments.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

class GpsStatus(
    @SerializedName("gps_agreed_yn") val gpsAgreedYn: Boolean = true,
    @SerializedName("real_gps_active_yn") val realGpsActiveYn: Boolean = false,
    @SerializedName("gps_once_yn") val gpsOnceYn: Boolean = false,
    @SerializedName("gps_alarm_active_yn") val gpsAlarmActiveYn: Boolean = true,
)
