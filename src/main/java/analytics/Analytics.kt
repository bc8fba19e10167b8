package analytics

import org.greenrobot.eventbus.EventBus

/**
 * App event bus (EventBus's default instance). BaseActivity registers every screen and gets each
 * posted object (PushEvent, AnalyticsEvent, a bare code such as 1005) in onEventMainThread.
 * send, log, track and logEvent all post.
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

    fun track(event: Any) {
        send(event)
    }

    fun logEvent(event: Any) {
        send(event)
    }
}
