package app.debug

import android.view.View

object ClickDebouncer {
    @Volatile
    private var canClick = true
    private val resetCallback = Runnable { this.reset() }
    private fun reset() {
        canClick = true
    }

    /**
     * 연타 방지 대기시간을 걸어주려 한다면 이 메소드를 사용하면 됨.
     *
     *
     * delayMillis는 되도록 0 이상의 값을 사용하는 것이 좋을듯 함.
     */
    fun tryClick(view: View, delayMillis: Long): Boolean {
        if (canClick) {
            canClick = false
            view.postDelayed(resetCallback, delayMillis)
            return true
        }
        return false
    }
}
