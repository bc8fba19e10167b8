/*
 * Callbacks for the two horizontal swipe directions.
 */
package app.debug

interface SwipeListener {
    fun onSwipeRight()
    fun onSwipeLeft()
}
