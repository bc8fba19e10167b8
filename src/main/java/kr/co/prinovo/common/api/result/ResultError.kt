/*
 * Kinds of failure a ResultWrapper.Error reports through its type.
 */
package kr.co.prinovo.common.api.result

enum class ResultError {
    NETWORK,
    UN_KNOWN,
    LAZY,
    COMMON
}
