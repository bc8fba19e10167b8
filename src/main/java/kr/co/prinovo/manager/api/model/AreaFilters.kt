package kr.co.prinovo.manager.api.model

/**
 * 여러개의 필터정보 모델
 */
data class AreaFilters(
    val list: List<AreaFilter>
)
