package appstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

object AppStateMonitor {

    /**
     * True while none of the app's activities is started, i.e. the app is not visible.
     */
    fun isBackground(): Boolean {
        return !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
