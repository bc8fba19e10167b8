/*
 * Holds app settings that Gson fills from snake_case keys; the implicit no-arg constructor keeps
 * the zero or null defaults for any key the JSON omits.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

open class SettingInResponse {
    @SerializedName("revision") var revision = 0L
    /**
     * Gson matches this property by its SerializedName key, so the spelling of revisonNotice does
     * not affect parsing.
     */
    @SerializedName("revision_notice") var revisonNotice = 0L
    @SerializedName("version_code") var versionCode = 0
    @SerializedName("call_center_number") var callCenterNumber: String? = null
    @SerializedName("ask_id") var askId: String? = null
    @SerializedName("available_sido_gugun") var availableSidoGugun: String? = null
    /**
     * A nullable Boolean keeps an absent key (null) apart from an explicit false.
     */
    @SerializedName("manager_extra") var managerExtra: Boolean? = null
    @SerializedName("manager_extra_title") var managerExtraTitle: String? = null
    @SerializedName("manager_extra_revision") var managerExtraRevision = 0L
    @SerializedName("friend_recommendation_yn") var isFriendRecommendation: Boolean? = null
    @SerializedName("ironing_minutes") var ironingMinutes = 0

    @SerializedName("promotion") var promotionInfo: PromotionInfo? = null

    /**
     * Prints only seven fields and leaves out the manager-extra, friend-recommendation and
     * promotion values; ironingMinutes is quoted even though it is an Int.
     */
    override fun toString(): String {
        return "SettingInResponse{" +
                "revision=" + revision +
                ", revisonNotice=" + revisonNotice +
                ", versionCode=" + versionCode +
                ", callCenterNumber='" + callCenterNumber + '\''.toString() +
                ", askId='" + askId + '\''.toString() +
                ", availableSidoGugun='" + availableSidoGugun + '\''.toString() +
                ", ironingMinutes='" + ironingMinutes + '\''.toString() +
                '}'.toString()
    }

}
