/*
 * Pairs each half of the day, AM and PM, with its Korean label.
 */
package kr.co.prinovo.common.util

// 오전 오후
enum class Meridiem(private val hangul :String) {
    AM("오전"), PM("오후")
}
