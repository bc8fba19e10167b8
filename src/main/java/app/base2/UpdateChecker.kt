/*
 * Tracks the in-app update warning event at most once per process, and only when the stored
 * warning version code is at least 391.
 */
package app.base2

import analytics.Analytics
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType

object UpdateChecker {
    private var updated = false

    fun checkUpdate() {
        if (!updated && ManagerSettings.getVersionCodeWarning2() >= 391) {
            updated = true
            Analytics.track(PushEvent(PushType.INNER_WARNING_APP_UPDATE))
        }
    }
}
