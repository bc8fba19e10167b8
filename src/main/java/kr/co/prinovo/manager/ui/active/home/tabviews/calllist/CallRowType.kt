/*
 * Kinds of rows the call list tells apart: need-response, header, call, group.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

enum class CallRowType {
    NEED_RESPONSE_TYPE,
    HEADER_TYPE,
    CALL_TYPE,
    GROUP_CALL_TYPE
}
