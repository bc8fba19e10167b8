/*
 * Gson-mapped holder for a profile summary response, with each field bound to its JSON key through
 * SerializedName. Only name and bannerList are typed non-null; the image, membership,
 * banner-related and validation fields may be absent.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class ProfileHint(
    @SerializedName("name") val name: String,
    @SerializedName("profile_img_url") val profileImageUrl: String?,
    @SerializedName("membership_text") val membershipText: String?,
    @SerializedName("membership_img_url") val membershipImgUrl: String?,
    @SerializedName("membership_click_url") val membershipClickUrl: String?,
    @SerializedName("manager_menu_banners") val bannerList: List<Banner>,
    @SerializedName("manager_direct_trade_vow") val managerDirectTradeVow: ManagerDirectTradeVow?,
    @SerializedName("manager_resident_validation") val residentValidation: ManagerResidentValidation?,
    @SerializedName("manager_recommendation_url") val managerRecommendationUrl: String?,
)
