/*
 * Pairs a display name with the CallFilter2 value it selects.
 */
package kr.co.prinovo.manager.api.model.call

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2

data class CallFilter(val filterName: String, val filter: CallFilter2)
