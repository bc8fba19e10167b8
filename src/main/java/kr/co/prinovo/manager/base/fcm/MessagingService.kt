/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message is logged and passed to
 * PushNotifier, but only when an auth token is stored. A refreshed token is registered through the
 * repository on an IO coroutine, and only when it differs from the token SettingsStore holds. The
 * repository must be assigned before onNewToken runs, or reading the lateinit field throws.
 */
package kr.co.prinovo.manager.base.fcm

import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage
import event.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.Logger
import address.repository.ManagerInfoRepository

class MessagingService : InjectedMessagingService() {

    lateinit var repository: ManagerInfoRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.log("fcm From: " + remoteMessage.from)

        // With a null or empty auth token, the method returns before logging payloads or
        // notifying.
        if (TextUtils.isEmpty(SettingsStore.getAuthToken()))
            return

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Logger.logFormat("-- fcm Message data payload: %s, %s", remoteMessage.notification?.body, remoteMessage.data)

        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log("-- fcm Message data payload: " + remoteMessage.data)
        }


        // The notification part may be null here; only data and notification are passed on.
        PushNotifier.onMessage(remoteMessage.data, remoteMessage.notification)
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Logger.logFormat("FCM refreshed token : %s", token)
        // Skips registration when the token equals the saved one.
        if (!TextUtils.equals(token, SettingsStore.getGcmToken())) {
            CoroutineScope(Dispatchers.IO).launch {
                repository.registerToken(token)
            }
        }
    }

}
