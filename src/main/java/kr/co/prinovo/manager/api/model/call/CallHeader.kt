/*
 * A list header row with a title and an optional date title.
 */
package kr.co.prinovo.manager.api.model.call

data class CallHeader(
    val title: String,
    val dateTitle: String? = null
) : ClientCall()
