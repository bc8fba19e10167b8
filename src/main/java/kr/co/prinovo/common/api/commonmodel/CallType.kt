/*
 * Two call types, each carrying a short Korean label as simpleName.
 */
package kr.co.prinovo.common.api.commonmodel

enum class CallType(val simpleName: String) {
    ONETIME("1회"),
    REGULAR("정기")
}
