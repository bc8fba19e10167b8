package kr.co.prinovo.common.api.commonmodel

/**
 * Repeat period of a regular call; title is the Korean display label.
 */
enum class Period(val title: String) {
    EVERY_WEEK("매주")
}
