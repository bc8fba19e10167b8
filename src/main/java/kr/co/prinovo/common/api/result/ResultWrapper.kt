/*
 * Models an outcome as a success value, a typed error with an optional cause, or nothing.
 */
package kr.co.prinovo.common.api.result

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class Error(val type: ResultError, val throwable: Throwable? = null) : ResultWrapper<Nothing>()
    object ResultNothing: ResultWrapper<Nothing>()
}
