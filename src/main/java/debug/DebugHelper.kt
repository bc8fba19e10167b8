package debug

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object DebugHelper {

    /**
     * Opens this app's details page in the system settings, where a refused permission can be
     * granted by hand.
     */
    fun openSettings(activity: Activity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${activity.packageName}")
        )
        activity.startActivity(intent)
    }
}
