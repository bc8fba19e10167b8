package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * 알리미 배너 정보 데이터 객체입니다.
 */
data class AlimiBanner(
        @SerializedName("id") val id: Int,
        @SerializedName("url") val imgUrl: String,
        @SerializedName("push_data") val pushData: PushData?
)
