/*
 * Turns screen views, UI clicks, banner taps and network errors into Event records passed to
 * Tracker. Each record carries the current time and a parameter string built from a map's
 * toString. init stores the context and gives Tracker an EventUploader, which posts a device id
 * and a batch of events through ApiClient. Until init runs, logNetworkError neither reports to
 * Crashlytics nor records connectivity. setEnabled and startTracking only forward to Tracker.
 */
package analytics

import android.content.Context
import api.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import java.util.HashMap
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.Event
import kr.co.prinovo.common.api.commonmodel.EventToServer
import kr.co.prinovo.common.api.commonmodel.Response
import kr.co.prinovo.manager.api.model.Banner
import app.ui.extensions.isNetworkConnected
import app.debug.Tracker

object EventLogger {
    private var appContext: Context? = null

    fun logEventName(_event: String) {
        sendEvent(_event)
    }

    /**
     * The parameter defaults to an empty string for events that carry no data.
     */
    fun sendEvent(_event: String, _eventParam: String = "") {
        Tracker.track(Event(_event, Date(), _eventParam))
    }

    fun logWithParam(event: String, key: String, value: Any?) {
        val param = HashMap<String, Any?>()
        param[key] = value
        // The map's toString produces the braces form, for example {Id=7}.
        sendEvent(event, param.toString())
    }

    fun logBannerEvent(event: String, banner: Banner) {
        // With its single entry, the map renders as {Id=<bannerId>}.
        val param = linkedMapOf<String, Any?>(ParamKey.Id.name to banner.bannerId)
        sendEvent(event, param.toString())
    }


    fun logScreen(display: DisplayScreen) {
        sendEvent(display.name)
    }

    fun logDisplayParam(display: DisplayScreen, paramKey: ParamKey, value: Any) {
        val param = HashMap<String, Any?>()
        param[paramKey.name] = value
        sendEvent(display.toString(), param.toString())
    }

    fun logUiClick(display: DisplayScreen, uiName: UiElement) {
        // For example, CallList with RefreshClick gives the event CallList > RefreshClick.
        val event = "$display > $uiName"
        sendEvent(event)
    }

    fun logNetworkError(resultName: String, t: Throwable) {
        // ResponseException failures are dropped completely: they are neither sent to Crashlytics
        // nor tracked.
        if (t is ResponseException) {
            return
        }

        val context = appContext
        // Crashlytics gets the exception only when a context is stored and the device is online.
        // Offline failures become tracked events only.
        if (context != null && context.isNetworkConnected()) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        // con is null before init, and otherwise holds the current connectivity. m may be null
        // when the throwable has no message.
        val params = mapOf(
            "result" to resultName,
            "con" to appContext?.let { it.isNetworkConnected() },
            "t" to t.javaClass.simpleName,
            "m" to t.message
        )
        sendEvent("network-error", params.toString())
    }

    fun setEnabled(context: Context, enabled: Boolean = false) {
        Tracker.sendServer(context, enabled)
    }

    fun init(context: Context) {
        appContext = context
        Tracker.init(context, EventUploader())
    }

    fun startTracking(context: Context) {
        Tracker.loadFile(context)
    }

    fun refreshTimestamp() {
        System.currentTimeMillis()
    }

    // Uploads collected events to the server
    private class EventUploader : Tracker.EventSender {
        /**
         * This runs as a suspend call that returns the API response for one batch of logs.
         */
        override suspend fun send(devId: String, logs: List<Event>): Response<Empty> {
            return ApiClient.getApi().track(EventToServer(devId, logs))
        }
    }
}
