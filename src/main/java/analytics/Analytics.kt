package analytics

import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus

/**
 * App event bus (EventBus's default instance). BaseActivity registers every screen and gets each
 * posted object (PushEvent, AnalyticsEvent, a bare code such as 1005) in onEventMainThread.
 * send, log and logEvent post at once; track posts after the main thread's current work.
 */
object Analytics {
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun send(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun log(event: Any) {
        send(event)
    }

    /** UpdateChecker tracks from Home's onCreate: the screen is resumed, and can show the dialog, by then. */
    fun track(event: Any) {
        Handler(Looper.getMainLooper()).post { send(event) }
    }

    fun logEvent(event: Any) {
        send(event)
    }
}
