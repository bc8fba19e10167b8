package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

/**
 * 약관 (유저 약관) 데이터 객체입니다.
 */
class Agreements(
    @field:SerializedName("agreements") val agreements: List<Agreement>
)
