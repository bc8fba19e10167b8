package app.debug

import android.app.Application
import android.provider.Settings

/**
 * Tells whether the app runs on an automated test device (Firebase Test Lab), where error and
 * message dialogs would only block the test.
 */
class DebugManager private constructor(private val app: Application) {

    fun isTestLab(): Boolean {
        return Settings.System.getString(app.contentResolver, "firebase.test.lab") == "true"
    }

    companion object {
        fun create(app: Application): DebugManager {
            return DebugManager(app)
        }
    }
}
