/*
 * Detects horizontal swipes by storing x at ACTION_DOWN and, on ACTION_UP or ACTION_CANCEL,
 * comparing the distance with a 60-pixel threshold. The listener is held weakly, so a collected
 * listener gets no callbacks.
 */
package app.debug

import android.view.MotionEvent
import log.Logger
import java.lang.ref.WeakReference

class SwipeGestureDetector {
    private var listener: WeakReference<SwipeListener>? = null
    private var downX = 0

    fun handleTouch(event: MotionEvent) {
        Logger.debug("----- action : " + event.action + " /// x : " + event.x)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x.toInt()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Positive means the finger moved left, e.g. down at 200 and up at 120 gives 80, a
                // left swipe.
                val swipeDistance = downX - event.x
                if (Math.abs(swipeDistance) > THRESHOLD) {
                    if (swipeDistance > 0) {
                        listener?.get()?.onSwipeLeft() // 왼쪽으로 스와이프됨
                    } else {
                        listener?.get()?.onSwipeRight() // 오른쪽으로 스와이프됨
                    }
                }
            }
        }
    }

    fun setListener(listener: SwipeListener) {
        this.listener = WeakReference(listener)
    }

    companion object {
        private const val THRESHOLD = 60.0f
    }
}
