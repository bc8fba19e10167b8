/*
 * Declares the stateless singleton calendar action that carries no schedule.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

object CalendarEmpty: CalendarAction()
