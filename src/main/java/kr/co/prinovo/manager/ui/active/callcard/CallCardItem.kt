/*
 * Sealed base for call card items, such as the date titles built here.
 */
package kr.co.prinovo.manager.ui.active.callcard

sealed class CallCardItem {
}
