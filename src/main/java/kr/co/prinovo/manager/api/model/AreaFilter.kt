package kr.co.prinovo.manager.api.model

import filter.AreaFilterType

/**
 * 필터 선택 모델
 *
 * @param codes 선택한 필터 데이터
 * @param type 필터 타입
 */
data class AreaFilter(
    val codes: List<String>,
    val text: String,
    val symbol: String,
    val type: AreaFilterType,
    val description: String
)
