/*
 * Reads device identifiers and saves login state for the manager app. getDeviceId and
 * fetchPushToken wrap a blocking Google call and a callback-based Firebase task as suspend
 * functions. The push-token call finishes through TokenSuccessListener or is cancelled by
 * TokenFailureListener. saveLogin and saveManagerStatus write into ManagerSettings and
 * SettingsStore and set the Crashlytics user id. They can also call registerToken, passing this
 * manager along.
 */
package schedule

import android.content.Context
import address.repository.ManagerInfoRepository
import analytics.AnalyticsTracker
import app.base2.ManagerSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import event.SettingsStore
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kr.co.prinovo.manager.api.model.ManagerStatus
import kr.co.prinovo.manager.base.fcm.registerToken

class PushTokenManager(
    private val managerInfoRepository: ManagerInfoRepository
) {

    /**
     * Any exception resumes the coroutine with a null result.
     */
    suspend fun getDeviceId(context: Context): String? {
        return suspendCancellableCoroutine { continuation ->
            try {
                // The suspend block runs right away, so this blocking lookup runs on the calling
                // thread, and anything it throws ends in the catch below.
                val advertisingIdInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                // With ad tracking limited the id resolves to an empty string instead of the advertising id.
                val id = if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                    ""
                } else {
                    advertisingIdInfo.id
                }
                continuation.resume(id)
            } catch (e: Exception) {
                continuation.resume(null)
            }
        }
    }

    suspend fun fetchPushToken(): String {
        // Suspends until the Firebase instance-id task finishes. Success resumes with the token,
        // while failure cancels the coroutine, so the caller gets a CancellationException rather
        // than a value.
        return suspendCancellableCoroutine { continuation ->
            FirebaseInstanceId.getInstance()
                .instanceId
                .addOnSuccessListener(TokenSuccessListener(continuation))
                .addOnFailureListener(TokenFailureListener(continuation))
        }
    }

    /**
     * Stores the manager id and auth token first, then registers the push token with false as the
     * flag. saveManagerStatus passes true instead.
     */
    fun saveLogin(authToken: String?, managerId: Int) {
        ManagerSettings.setManagerId(managerId)
        AnalyticsTracker.setUserProperties()
        FirebaseCrashlytics.getInstance().setUserId("$managerId")
        SettingsStore.setAuthToken(authToken)
        ManagerSettings.setDontShowIntro(true)

        registerToken(managerInfoRepository, this, false)
    }

    fun saveProfile(name: String, birthday: String) {
        ManagerSettings.setManagerName(name)
        ManagerSettings.setManagerBirthday(birthday)
    }

    fun saveManagerStatus(managerStatus: ManagerStatus) {
        ManagerSettings.setSetManagerStatus(true)
        ManagerSettings.setManagerNoticeCount(managerStatus.noticeUnreadCount)
        ManagerSettings.setNeedSeeAlimi(managerStatus.managerVisitReadYn)
        ManagerSettings.setRequestViewerCount(managerStatus.requestViewerCount)
        // The id is read back from ManagerSettings, so it is whatever saveLogin last stored.
        FirebaseCrashlytics.getInstance().setUserId("${ManagerSettings.getManagerId()}")

        // Registration repeats only when the server status asks for a push token.
        if (managerStatus.needPushTokenYn) {
            registerToken(managerInfoRepository, this, true)
        }
    }
}
