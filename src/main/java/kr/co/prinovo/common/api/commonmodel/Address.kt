/*
 * Address record that Gson fills from snake_case JSON keys; it is Serializable, so it can go
 * through Java serialization.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName("oldaddress") val oldAddress: String,
    @SerializedName("roadaddress") val roadAddress: String,
    @SerializedName("bcode") val bcode: String,         // 법정동 코드
    @SerializedName("zipcode") val zipcode: String,
    @SerializedName("build_no") val buildNo: String,

    @SerializedName("available_yn") val availableYn: Boolean

) : Serializable {
    /**
     * detail is outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it; it starts empty.
     */
    var detail: String = ""
}
