/*
 * Gson model holding the single Boolean read from the "stop_yn" key.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class GpsStop(@SerializedName(value = "stop_yn") val stopYn: Boolean)
