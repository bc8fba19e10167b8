/*
 * Plain holder of four Float measurements, with no JSON key annotations.
 */
package kr.co.prinovo.common.api.commonmodel

data class AreaInfo(
    val area1: Float, val area2: Float, val square1: Float, val square2: Float
)
