/*
 * Resets the stored revision to 0 in SettingsStore when the app's own package has been replaced.
 */
package kr.co.prinovo.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import event.SettingsStore
import log.Logger

class VersionCodeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Logged before filtering, so null or unrelated intents are recorded as well.
        Logger.log("-- my_package_replaced : " + intent?.action)

        if (intent == null || !TextUtils.equals(Intent.ACTION_MY_PACKAGE_REPLACED, intent.action)) {
            return
        }

        SettingsStore.setRevision(0L)
    }
}
