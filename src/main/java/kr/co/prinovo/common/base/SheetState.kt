/*
 * Three sheet states: NONE, PEEK and STRETCH.
 */
package kr.co.prinovo.common.base

enum class SheetState {
    NONE,
    PEEK,
    STRETCH
}
