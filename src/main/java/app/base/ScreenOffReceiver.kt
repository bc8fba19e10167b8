package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base2.ManagerSettings
import app.logging.log

class ScreenOffReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        // A null intent is ignored.
        intent?.let {

            log("---- intent : ${it.action}")

            // Only screen-off sets the flag. Other actions are just logged.
            if (intent.action.equals(Intent.ACTION_SCREEN_OFF))
                ManagerSettings.setHaveScreenedOff(true)
        }
    }
}
