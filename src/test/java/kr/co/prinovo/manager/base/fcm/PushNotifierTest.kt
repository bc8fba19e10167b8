/*
 * Feeds push messages into MessagingService and checks what follows from them. A background push
 * posts a notification whose tap goes through the splash screen to the push's own screen over
 * home. Each deep-link kind builds its own back stack. A push that arrives while a screen is open
 * reaches EventBus subscribers, while one with no open screen sets settings flags or starts
 * location tracking. receive builds a RemoteMessage from a Bundle, so data keys and an optional
 * notification body arrive the way a real message carries them. describe turns each resulting
 * Intent into a short string, so a whole back stack compares as one line.
 */
package kr.co.prinovo.manager.base.fcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base2.ManagerSettings
import com.google.firebase.messaging.RemoteMessage
import kr.co.prinovo.manager.service.LocationService
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import kr.co.prinovo.manager.ui.splash.SplashActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class PushNotifierTest {

    @get:Rule
    val server = ServerRule()

    /**
     * A getter, so the application is fetched again on each access rather than held from
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun receive(data: Map<String, String>, body: String? = null) {
        val bundle = Bundle()
        data.forEach { (k, v) -> bundle.putString(k, v) }
        // With a body, "gcm.n.e" set to "1" makes the message carry a notification with
        // "gcm.n.body" as its text. Without one, only the data keys are sent.
        if (body != null) {
            bundle.putString("gcm.n.e", "1")
            bundle.putString("gcm.n.body", body)
        }
        // A fresh service is created for each message, so nothing held by a previous instance
        // carries over.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    /** "HomeActivity@1" for a screen with its Home tab, "android.intent.action.VIEW" for an outside one. */
    private fun Intent.describe(): String =
        (component?.shortClassName?.substringAfterLast('.') ?: action!!) +
            (if (hasExtra("position")) "@" + getIntExtra("position", -1) else "")

    @Test
    fun tappingTheNotificationOfABackgroundPushOpensItsScreenOverHome() {
        val manager = server.signIn()
        // A new token reaches the server (before the splash below registers the install's own token).
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-token-2")
        // Compares the token the server stores for this manager with the one passed to onNewToken.
        awaitUntil("the token on the server") { ReplacementServer.pushToken(manager.id) == "fcm-token-2" }

        receive(mapOf("type" to "CALL", "id" to "7"), body = "새 콜이 도착했습니다.")

        // single() fails when no notification or more than one has been posted, so the first push
        // must post exactly one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the Intent wrapped by the notification's content PendingIntent. Launching
        // SplashActivity with it replays the tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()

        // The splash starts two activities. One is read through awaitStartedActivity and the other
        // from the shadow's queue. Their order is not relied on, since the described names are
        // sorted before comparing.
        val started = listOf(splash.awaitStartedActivity(), shadowOf(splash).nextStartedActivity)
        assertEquals(listOf("CallDetailActivity", "HomeActivity@1"), started.map { it.describe() }.sorted())
        // The call id arrives in the data map as the string "7" and must come out as the Int extra
        // 7.
        assertEquals(7, started.first { it.hasExtra("EXTRA_CALL_ID") }.getIntExtra("EXTRA_CALL_ID", 0))

        // A second notification keeps its own push (its own request code), not the first one's.
        receive(mapOf("type" to "PAYMENT"), body = "정산 내역이 도착했습니다.")
        // The first notification is still posted, so the payment one is picked out by its text.
        val payment = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "정산 내역이 도착했습니다." }
        assertEquals("PAYMENT", shadowOf(payment.contentIntent).savedIntent.getStringExtra("type"))
    }

    @Test
    fun aDeepLinkOfEachKindBuildsItsBackStack() {
        // linkedMapOf keeps insertion order, so TRANSFER_BONDS is the last query handled. The
        // check after the loop reads that pending event.
        val expected = linkedMapOf(
            "type=CALL&id=7" to "HomeActivity@1 CallDetailActivity",
            "type=SCHEDULE&id=8" to "HomeActivity@2 WorkDetailActivity",
            "type=NOTICE_DETAIL&id=3" to "HomeActivity@3 NoticeDetailActivity",
            "type=NOTICE" to "HomeActivity@3",
            "type=REFRESH_SCHEDULE" to "HomeActivity@2",
            "type=REFRESH_CALL" to "HomeActivity@1",
            "type=REFRESH_ALIMI" to "HomeActivity@0",
            "type=PAYMENT" to "HomeActivity IssueMainActivity",
            "type=CALL_SCHEDULE_REVIEW" to "HomeActivity@4 MyReviewActivity",
            "type=WEB&url=https://prinovo.example/event" to "HomeActivity ManagerCommonWebViewActivity",
            "type=EXTERNAL_WEB&url=https://prinovo.example/event" to "HomeActivity android.intent.action.VIEW",
            "type=REFRESH_REGISTRATION" to "HomeActivity SplashActivity",
            "type=TRANSFER_BONDS&id=5&action_type=NEW" to "HomeActivity",
        )
        for ((query, screens) in expected) {
            // handleIntent sets PendingPushEvent.pending from the link's query. The !! on the next
            // line fails if a query leaves it null.
            PendingPushEvent.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("prinovo://push?$query")))
            val stack = PushNotifier.createBackStack(app, PendingPushEvent.pending!!)
            // The query is the assertion message, so a failing entry names its push type.
            assertEquals(query, screens, stack.joinToString(" ") { it.describe() })
        }
        // Builds the stack for TRANSFER_BONDS again. Its only intent is HomeActivity, whose
        // EXTRA_PUSH_EVENT carries id "5" and action_type "NEW".
        val bonds = PushNotifier.createBackStack(app, PendingPushEvent.pending!!)[0].getSerializableExtra("EXTRA_PUSH_EVENT") as PushEvent
        assertEquals("5" to "NEW", bonds.getId() to bonds.getString("action_type"))
    }

    @Test
    fun aForegroundPushGoesToTheOpenScreensAsAnEvent() {
        server.signIn()
        // Setting up PhoneInputActivity leaves a screen open, so the push below arrives in the
        // foreground.
        Robolectric.buildActivity(PhoneInputActivity::class.java, PhoneInputActivity.createIntent(app, 1)).setup()
        val heard = mutableListOf<PushEvent>()
        // An anonymous object with a @Subscribe method collects every PushEvent posted to the
        // default bus while it is registered.
        val screen = object {
            @Subscribe
            fun onEvent(event: PushEvent) {
                heard += event
            }
        }
        EventBus.getDefault().register(screen)
        // The flag starts false, and the final assertion shows that a foreground push leaves it
        // unset. The last test shows the opposite when no screen is open.
        ManagerSettings.setFlag(false)
        try {
            receive(mapOf("type" to "REFRESH_REGISTRATION", "id" to "3"))
        } finally {
            // Unregistering in finally keeps the subscriber off the default bus even when receive
            // throws.
            EventBus.getDefault().unregister(screen)
        }
        // The event carries the push type and the whole data map, id included.
        assertEquals(listOf(PushEvent(PushType.REFRESH_REGISTRATION, mapOf("type" to "REFRESH_REGISTRATION", "id" to "3"))), heard)
        assertFalse(ManagerSettings.getFlag())
    }

    @Test
    fun backgroundPushesStartTrackingOrLeaveAFlagForLater() {
        server.signIn()
        // No location permission has been granted yet, so the first REQUEST_START_GPS only sets
        // the flag to ask for GPS later.
        ManagerSettings.setNeedToRequestGps(false)
        receive(mapOf("type" to "REQUEST_START_GPS"))
        assertTrue(ManagerSettings.getNeedToRequestGps())

        // After the fine, coarse and background location permissions are granted, the same push
        // starts LocationService.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        receive(mapOf("type" to "REQUEST_START_GPS"))
        // generateSequence drains the queue of started services and stops at the first null from
        // nextStartedService.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(LocationService::class.java.name in services)

        // With no open screen, REFRESH_REGISTRATION sets this flag, unlike the foreground test
        // above.
        ManagerSettings.setFlag(false)
        receive(mapOf("type" to "REFRESH_REGISTRATION"))
        assertTrue(ManagerSettings.getFlag())
    }
}
