package kr.co.prinovo.common.util

import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.extensions.getContentView
import app.ui.extensions.isKeyboardVisible

/**
 *
 * 클라이언트가 완전히 빠져나가기 직전, 즉 액티비티나 프래그먼트가 일시 중지되거나 방해가 될 때 키보드의 변경을 듣고 있을 필요는 없다.
 */
class KeyboardDetector(private val activity: AppCompatActivity, private val callback: (Boolean) -> Unit) : LifecycleObserver {
    /**View 레이아웃 변경 감지하여 키보드 상태인지 판단하는 클래스
     * 현재 키보드 가시성 상태를 저장
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Seeded with the visibility at construction, so the callback fires only when the state
        // differs from that start, not on the first layout pass.
        private var keyboardVisible: Boolean = activity.isKeyboardVisible()

        override fun onGlobalLayout() {
            val visible = activity.isKeyboardVisible()

            if (visible == keyboardVisible) {
                return
            }

            notifyKeyboardState(visible)
            keyboardVisible = visible
        }
    }

    init {
        // The listener is added only here and removed on ON_PAUSE, so keyboard changes are
        // reported from construction until the first pause.
        activity.lifecycle.addObserver(this)
        observeLayout()
    }

    /**키보드 가시성 변화를 콜백으로 즉시 전달
     */
    private fun notifyKeyboardState(visible: Boolean) {
        callback(visible)
    }

    /**ViewTreeObserver를 통해 View 레이아웃의 크기 변화 감지
     * 직전 상태와 비교, 상태가 변하지 않았다면 -> return, 변했다면-> 콜백 전달
     */
    private fun observeLayout() {
        activity.getContentView().viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**레이아웃 감지를 멈춤
     */
    private fun stopObserving() {
        activity.getContentView().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    @Suppress("unused") //don't worry, this is being used internally
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        stopObserving()
    }
}
