/*
 * Outcome holder pairing a success flag with an optional Throwable that defaults to null.
 */
package kr.co.prinovo.manager.api.model

data class Leave(val success : Boolean, val throwable: Throwable? = null)
