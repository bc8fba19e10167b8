/*
 * Declares the sealed base type that the calendar action cases extend.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

sealed class CalendarAction
