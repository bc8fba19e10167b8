package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

/**
 * 출입방법 안내 데이터 객체입니다.
 */
data class AdmissionNotice(
        @SerializedName("title") val title: String,
        @SerializedName("contents") val contents: String
)
