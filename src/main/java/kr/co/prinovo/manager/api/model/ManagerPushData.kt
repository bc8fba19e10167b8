/*
 * Holds a push payload pairing a url string with a type string.
 */
package kr.co.prinovo.manager.api.model

data class ManagerPushData (
    val url: String,
    val type: String
)
