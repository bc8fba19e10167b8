/*
 * Adds one Gson-mapped field, version_code_warning, to the shared SettingInResponse.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.SettingInResponse

class ManagerSettingInResponse : SettingInResponse() {
    /**
     * Stays Int.MAX_VALUE when the JSON omits version_code_warning.
     */
    @SerializedName("version_code_warning")
    var versionCodeWarning: Int = Int.MAX_VALUE
}
