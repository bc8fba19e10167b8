/*
 * Keeps at most one push event waiting to be acted on, filled from a launching Intent or a deep
 * link and cleared with clear(). Intent extras that contain "type" take priority over the Intent's
 * data URI. Any other Intent resets the pending event to null.
 */
package kr.co.prinovo.manager.base.fcm

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import log.Logger
import app.debug.TextSpanUtils

object PendingPushEvent {
    var pending: PushEvent? = null
        private set

    fun clear() {
        pending = null
    }

    fun handleIntent(intent: Intent) {
        if (intent.extras != null && intent.extras?.containsKey("type") == true) {
            pending = fromBundle(intent.extras!!)
            Logger.log("-- push $pending")
            return
        }
        // The URI text has its escaped ampersands undone before parsing, so that query parameters
        // split correctly.
        if (intent.data != null) {
            val uri = TextSpanUtils.unescapeAmpersand(intent.data!!.toString()).toUri()
            pending = fromUri(uri)
        } else {
            pending = null
        }
        Logger.log("-- push $pending")
    }

    fun handleDeepLink(deepLink: Uri?) {
        if (deepLink == null) {
            return
        }
        pending = fromUri(deepLink)
        Logger.log("-- deepLink push: $pending")
    }
}
