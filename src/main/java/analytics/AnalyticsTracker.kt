/*
 * Sends each named user action to Branch, Firebase Analytics and the Facebook app events logger
 * under the same event name. The three clients are lateinit and are set only in init. Calling any
 * log method or setUserProperties before init therefore throws
 * UninitializedPropertyAccessException. setUserProperties attaches the manager id from
 * ManagerSettings to Firebase and Branch.
 */
package analytics

import android.content.Context
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.facebook.appevents.AppEventsLogger
import io.branch.referral.Branch
import app.base2.ManagerSettings

object AnalyticsTracker {
    private lateinit var branch: Branch
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var facebookLogger: AppEventsLogger

    fun logTerm() {
        branch.userCompletedAction("Term")
        firebaseAnalytics.logEvent("Term", null)
        facebookLogger.logEvent("Term")
    }

    fun logCertification() {
        branch.userCompletedAction("Certification")
        firebaseAnalytics.logEvent("Certification", null)
        facebookLogger.logEvent("Certification")
    }

    fun logCertificationComplete() {
        branch.userCompletedAction("Certification_complete")
        firebaseAnalytics.logEvent("Certification_complete", null)
        facebookLogger.logEvent("Certification_complete")
    }

    fun logReserveComplete() {
        branch.userCompletedAction("edu_reservecomplete")
        firebaseAnalytics.logEvent("edu_reservecomplete", null)
        facebookLogger.logEvent("edu_reservecomplete")
    }

    /**
     * The Facebook SDK is initialized before newLogger, so the logger is created after the SDK has
     * been set up.
     */
    fun init(context: Context) {
        branch = Branch.getAutoInstance(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        FacebookSdk.sdkInitialize(context)
        facebookLogger = AppEventsLogger.newLogger(context)
    }

    fun logLogin() {
        branch.userCompletedAction("Login")
        firebaseAnalytics.logEvent("Login", null)
        facebookLogger.logEvent("Login")
    }
    fun logReserve() {
        branch.userCompletedAction("edu_reserve")
        firebaseAnalytics.logEvent("edu_reserve", null)
        facebookLogger.logEvent("edu_reserve")
    }

    fun setUserProperties() {
        val managerId = ManagerSettings.getManagerId()
        // Only positive ids are reported, so zero or a negative id leaves both identities unset.
        // For example, manager id 42 gives the Firebase user id m_42 and the Branch identity 42.
        if (managerId > 0) {
            val userId = String.format("m_%s", ManagerSettings.getManagerId())
            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.setUserProperty("client", "android-manager")
            branch.setIdentity("" + ManagerSettings.getManagerId())
        }
    }

    fun logName() {
        branch.userCompletedAction("Name")
        firebaseAnalytics.logEvent("Name", null)
        facebookLogger.logEvent("Name")
    }
}
