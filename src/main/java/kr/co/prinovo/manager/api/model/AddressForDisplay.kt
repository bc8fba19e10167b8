/*
 * Parcelable Gson model of an address, with two display lines that append the detail to the lot
 * address or to the road address.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Address 데이터 객체입니다.
 */
@Parcelize
class AddressForDisplay(
        @field:SerializedName("bcode") val bcode: String,
        @field:SerializedName("address") val address: String,
        @field:SerializedName("road_address") val roadAddress: String,
        @field:SerializedName("detail") val detail: String,
        @field:SerializedName("zipcode") val zipCode: String,
        @field:SerializedName("buildNo") val buildNo: String?
) : Parcelable {
    /**
     * Address "A" with detail "B" gives "A B". An empty detail leaves a trailing space.
     */
    val addressDetail1: String
        get() = String.format("%s %s", address, detail)

    val addressDetail2: String
        get() = String.format("%s %s", roadAddress, detail)
}
