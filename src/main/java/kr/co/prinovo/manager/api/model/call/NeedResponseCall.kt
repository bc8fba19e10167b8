/*
 * Carries the count of calls needing a user response as its own list entry.
 */
package kr.co.prinovo.manager.api.model.call

data class NeedResponseCall(
    val userResponseNeedCount: Int
) : ClientCall()
