/*
 * Gson model that maps the latitude and longitude JSON keys to lat and long plus sigunguName; it
 * is Serializable for Java serialization.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ManagerAddress(
    @SerializedName("latitude") val lat: Double,
    @SerializedName("longitude") val long: Double,
    @SerializedName("sigungu_name") val sigunguName: String
) : Serializable
