/*
 * Holds a station name and its list of line names, mapped by Gson and Serializable.
 */
package kr.co.prinovo.manager.api.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Subway(
    @SerializedName("station_name")
    val stationName: String,
    @SerializedName("line_names")
    val lineNumbers: List<String>
) : Serializable {
}
