/*
 * Gson wrapper for the list stored under the JSON key "educations".
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class EducationCenters(
    @SerializedName("educations") val educationCenters: List<EducationView>
)
