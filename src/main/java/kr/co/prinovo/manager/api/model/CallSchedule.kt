/*
 * Serializable schedule record, filled by Gson, whose ironing type is turned into a display label
 * that always starts with 다림질.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.co.prinovo.common.api.commonmodel.PaidType

data class CallSchedule(
    @SerializedName("id")
    val id: Int,
    @SerializedName("price_per_hour")
    val pricePerHour: Int,
    @SerializedName("ironing_type")
    val ironingType: PaidType
) : Serializable {
    val ironingDescription: String
        get() {
            val builder = StringBuilder("다림질")
            // NO appends 없음 and PAID appends (+30분); any other ironing type adds nothing, so the
            // label is 다림질 alone.
            when (ironingType) {
                PaidType.NO -> {
                    builder.append("없음")
                }
                PaidType.PAID -> {
                    builder.append("(+30분)")
                }
                else -> {
                }
            }

            return builder.toString()
        }
}
