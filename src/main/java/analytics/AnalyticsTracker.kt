package analytics

import android.content.Context
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import d2.g_2
import r7.b_2
import app.base2.ManagerSettings

/**
 * init must run before any other method, or the lateinit fields throw
 * UninitializedPropertyAccessException.
 */
object AnalyticsTracker {
    private lateinit var branch: b_2
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var facebookLogger: g_2

    /**
     * Each log method sends the same event name to all three trackers, so editing one string
     * renames the event everywhere.
     */
    fun logTerm() {
        branch.a1("Term")
        firebaseAnalytics.logEvent("Term", null)
        facebookLogger.m("Term")
    }

    fun logCertification() {
        branch.a1("Certification")
        firebaseAnalytics.logEvent("Certification", null)
        facebookLogger.m("Certification")
    }

    fun logCertificationComplete() {
        branch.a1("Certification_complete")
        firebaseAnalytics.logEvent("Certification_complete", null)
        facebookLogger.m("Certification_complete")
    }

    fun logReserveComplete() {
        branch.a1("edu_reservecomplete")
        firebaseAnalytics.logEvent("edu_reservecomplete", null)
        facebookLogger.m("edu_reservecomplete")
    }

    fun init(context: Context) {
        branch = b_2.V(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        FacebookSdk.x(context)
        facebookLogger = g_2.u(context)
    }

    fun logLogin() {
        branch.a1("Login")
        firebaseAnalytics.logEvent("Login", null)
        facebookLogger.m("Login")
    }
    fun logReserve() {
        branch.a1("edu_reserve")
        firebaseAnalytics.logEvent("edu_reserve", null)
        facebookLogger.m("edu_reserve")
    }

    fun setUserProperties() {
        val managerId = ManagerSettings.getManagerId()
        // A manager id of 0 or less sets no user id or properties at all.
        if (managerId > 0) {
            // Manager id 42 becomes "m_42" for Firebase.
            val userId = String.format("m_%s", ManagerSettings.getManagerId())
            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.setUserProperty("client", "android-manager")
            // Branch receives the bare id, such as "42", without the "m_" prefix.
            branch.O0("" + ManagerSettings.getManagerId())
        }
    }

    fun logName() {
        branch.a1("Name")
        firebaseAnalytics.logEvent("Name", null)
        facebookLogger.m("Name")
    }
}
