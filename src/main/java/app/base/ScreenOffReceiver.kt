/*
 * Logs the action of each non-null broadcast and, only for ACTION_SCREEN_OFF, records in
 * ManagerSettings that the screen has turned off.
 */
package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base2.ManagerSettings
import log.Logger

class ScreenOffReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        intent?.let {

            Logger.log("---- intent : ${it.action}")

            if (intent.action.equals(Intent.ACTION_SCREEN_OFF))
                ManagerSettings.setHaveScreenedOff(true)
        }
    }
}
