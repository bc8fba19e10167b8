package gps

import android.app.Activity
import android.content.Context
import repository.GPSRepository

/**
 * Permission outcome for a manager whose position the office doesn't track (real GPS off): the
 * level the app holds is stored and reported, and no location is sent.
 */
class GpsNotOnceChecker(activity: Activity, gpsRepository: GPSRepository) : GpsOnceChecker(activity, gpsRepository) {

    override fun attach(context: Context) {
        report(context)
    }
}
