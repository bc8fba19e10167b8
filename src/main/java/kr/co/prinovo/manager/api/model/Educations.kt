/*
 * Gson response wrapper pairing a list of region strings with a list of Education records.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class Educations(
    @SerializedName(value = "regions") val regions: List<String>,
    @SerializedName(value = "educations") val educations: List<Education>
)
