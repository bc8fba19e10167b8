/*
 * Two size variants for callers to choose: REGULAR and SMALL.
 */
package kr.co.prinovo.common.base

enum class SizeType {
    REGULAR,
    SMALL,
}
