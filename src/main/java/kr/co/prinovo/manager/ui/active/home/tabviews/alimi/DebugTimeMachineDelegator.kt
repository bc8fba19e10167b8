/*
 * Declares an empty class that holds no state and defines no methods.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

class DebugTimeMachineDelegator {
}
