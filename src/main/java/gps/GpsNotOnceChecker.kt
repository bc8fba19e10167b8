package gps

import android.app.Activity
import android.content.Context
import debug.DebugHelper
import repository.GPSRepository

/**
 * Permission outcome for a manager whose GPS is tracked continuously: the level is reported as
 * for a one-time check, and a refusal opens the app's settings so that location can be allowed.
 */
class GpsNotOnceChecker(activity: Activity, gpsRepository: GPSRepository) : GpsOnceChecker(activity, gpsRepository) {

    override fun detach(context: Context) {
        report(context)
        DebugHelper.openSettings(activity)
    }
}
