/*
 * Call card item holding a date and time from before and after a change.
 */
package kr.co.prinovo.manager.ui.active.callcard

data class ModifyDateTitle(val beforeDate: String, val beforeTime: String, val afterDate: String, val afterTime: String, val regularFrom: String?): CallCardItem()
