/*
 * Filter choices for the call list; ALL lets every type through.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

enum class CallFilter2 {
    ALL,
    ONETIME,
    REGULAR,
    NEAR_GROUP,
    RESTROOM,
    REFRIGERATOR,
    FULL;

    fun isAll() = this == ALL
}
