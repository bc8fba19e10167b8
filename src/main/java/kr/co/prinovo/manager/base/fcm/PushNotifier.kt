/*
 * Turns incoming FCM data messages into app actions and system notifications, and decides which
 * screens a push opens. onMessage ignores messages while no auth token is stored. Otherwise it
 * parses the data map with fromMap and dispatches side effects: background-only work, or
 * Analytics.send when in the foreground. It then posts a notification whose tap opens the splash
 * screen with the message map as extras. createBackStack and openFromPushData each map a PushType
 * to a HomeActivity tab and a detail screen. createNotificationChannel creates the default channel
 * on Android O and later.
 */
package kr.co.prinovo.manager.base.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.manager.LazyApplication
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.service.LocationService
import kr.co.prinovo.manager.ui.active.callcard.CallDetailActivity
import kr.co.prinovo.manager.ui.active.home.HomeActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailActivity
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import kr.co.prinovo.manager.ui.setting.MyReviewActivity
import kr.co.prinovo.manager.ui.setting.issue.IssueMainActivity
import kr.co.prinovo.manager.ui.splash.SplashActivity
import appstate.AppStateMonitor
import event.SettingsStore
import analytics.Analytics
import gps.GpsPermissionStatus
import location.GpsPermissions
import log.Logger
import permission.PermissionChecker
import app.base2.ManagerSettings

object PushNotifier {
    /**
     * Push types listed here get no notification; showNotification checks this set before posting.
     */
    private val handledIds = hashSetOf<PushType>()

    private fun showNotification(
        notification: RemoteMessage.Notification?,
        map: Map<String, String>,
        context: Context,
        pushEvent: PushEvent?
    ) {
        // A data-only message (null notification) or an empty body posts nothing. handleMessage
        // has already dispatched the event by this point.
        if (notification == null) return
        if (TextUtils.isEmpty(notification.body) || handledIds.contains(pushEvent?.type)) {
            return
        }
        val intent = SplashActivity.createIntent(context)

        // Every data entry goes into the splash intent as an extra, so the launched screen
        // receives "type" in its extras, where PendingPushEvent.handleIntent looks first.
        for (key in map.entries) {
            intent.putExtra(key.key, key.value)
        }
        // Each notification's own id as request code, so each keeps its own extras.
        val id = System.currentTimeMillis().toInt()
        // FLAG_ONE_SHOT lets the tap fire once. The same id is reused as the notification id in
        // notify below.
        val pendingIntent =
            PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // On O and later the builder uses the message's channel, falling back to the default
        // channel that createNotificationChannel creates; older versions have no channels.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(
                context,
                notification.channelId ?: context
                    .getString(R.string.default_notification_channel_id)
            )
        } else {
            NotificationCompat.Builder(context)
        }
        channelId
            .setSmallIcon(R.drawable.manager_push_icon_96)
            .setColor(
                context.resources
                    .getColor(R.color.noti_grey)
            )
            .setContentTitle(
                notification.title
                    ?: context
                        .resources
                        .getString(R.string.app_name)
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notification.body)
            )
            .setContentText(notification.body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag "clabm" together with the id identifies the notification, so only a repeat of
        // both would replace an existing one.
        notificationManager.notify(
            "clabm",
            id, channelId.build()
        )
    }

    /**
     * In the background only REFRESH_REGISTRATION and REQUEST_START_GPS do anything, and every
     * other type is dropped. In the foreground every event goes to Analytics.send unchanged.
     */
    private fun dispatchEvent(context: Context, pushEvent: PushEvent?) {
        if (pushEvent == null) return
        Logger.log("---- isBackground : " + AppStateMonitor.isBackground())
        if (AppStateMonitor.isBackground()) {
            when (pushEvent.type) {
                PushType.REFRESH_REGISTRATION -> {
                    ManagerSettings.setFlag(true)
                }
                PushType.REQUEST_START_GPS -> {
                    val gpsStatus = GpsPermissionStatus.BACKGROUND
                    // The foreground location service starts only if the background GPS
                    // permissions are already held. Otherwise a flag records that GPS must be
                    // requested later.
                    if (PermissionChecker.hasPermission(
                            context,
                            GpsPermissions.permissionsFor(gpsStatus)
                        )
                    ) {
                        ContextCompat.startForegroundService(
                            context,
                            LocationService.createIntent(
                                context,
                                gpsStatus
                            )
                        )
                    } else {
                        ManagerSettings.setNeedToRequestGps(true)
                    }
                }
                else -> {
                }
            }
        } else {
            Analytics.send(pushEvent)
        }
    }

    private fun handleMessage(
        notification: RemoteMessage.Notification?,
        map: Map<String, String>,
        context: Context
    ) {
        // 푸시에서 오는 애들은 앱 상태에 따라 처리가 변경될 수 있기때문에 여기서 처리한다.
        val pushEvent = fromMap(map)
        // Dispatch runs first so its side effects happen even when showNotification returns early
        // for a missing notification or an empty body.
        dispatchEvent(context, pushEvent)
        showNotification(notification, map, context, pushEvent)
    }

    fun createNotificationChannel(context: Context) {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)

            val channelId = context
                .getString(R.string.default_notification_channel_id)
            val beforeChannel = notificationManager
                .getNotificationChannel(channelId)
            Logger.logFormat("----- before : %s", beforeChannel)
            // The channel is created only when missing. On devices that already have it, changes
            // to its name, importance or vibration here take no effect.
            if (beforeChannel == null) {
                val channel = NotificationChannel(
                    channelId,
                    "중요한 알림",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.description = "업무에 필요한 중요한 알림"
                // In ms, this waits 300, vibrates 400, then pauses 500.
                channel.vibrationPattern = longArrayOf(300, 400, 500)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Returns HomeActivity as the root intent, followed by at most one screen to open on top. The
     * first switch sets the home tab for list-type pushes. TRANSFER_BONDS attaches
     * PendingPushEvent.pending rather than the given event. The second switch adds the detail
     * screen and points the home tab at it. For example, CALL with id "15" gives [Home on tab 1,
     * CallDetail(15)], while CALL with a non-numeric id gives only [Home].
     */
    fun createBackStack(context: Context, pushEvent: PushEvent): Array<out Intent> {
        val intentList: MutableList<Intent> = ArrayList()

        // 루트 화면 인텐트 생성
        val intent = HomeActivity.createIntent(context)
        when (pushEvent.type) {
            PushType.NOTICE -> {
                intent.putExtra("position", 3)
            }
            PushType.REFRESH_SCHEDULE -> {
                intent.putExtra("position", 2)
            }
            PushType.REFRESH_CALL -> {
                intent.putExtra("position", 1)
            }
            PushType.REFRESH_ALIMI -> {
                intent.putExtra("position", 0)
            }
            PushType.TRANSFER_BONDS -> {
                val tempPendingPushEvent = PendingPushEvent.pending
                if (tempPendingPushEvent != null) {
                    HomeActivity.putPushEvent(intent, tempPendingPushEvent)
                }
            }
            else -> {}
        }
        intentList.add(intent)

        // 루트 화면 제외 나머지 백스택을 그 다음 화면으로 쌓기.
        when (pushEvent.type) {
            PushType.REFRESH_REGISTRATION ->
                intentList.add(SplashActivity.createIntent(context))
            PushType.CALL -> pushEvent.getIdAsInt()?.let { id ->
                HomeActivity.putPosition(intent, 1)
                intentList.add(CallDetailActivity.createIntent(context, id))
            }
            PushType.SCHEDULE -> pushEvent.getIdAsInt()?.let { id ->
                HomeActivity.putPosition(intent, 2)
                intentList.add(WorkDetailActivity.createIntent(context, id))
            }
            PushType.PAYMENT ->
                intentList.add(IssueMainActivity.createIntent(context))

            PushType.NOTICE_DETAIL -> pushEvent.getIdAsInt()?.let { id ->
                HomeActivity.putPosition(intent, 3)
                intentList.add(NoticeDetailActivity.createIntent(context, id))
            }
            // A WEB or EXTERNAL_WEB push without a "url" leaves only the home intent.
            PushType.WEB -> pushEvent.getUrl()?.let { url ->
                intentList.add(ManagerCommonWebViewActivity.createIntent(context, url, ""))
            }
            PushType.CALL_SCHEDULE_REVIEW ->{
                HomeActivity.putPosition(intent, 4)
                intentList.add(MyReviewActivity.createIntent(context))
            }
            // Opens the URL through whatever app handles ACTION_VIEW for it, instead of the in-app
            // web view used for WEB.
            PushType.EXTERNAL_WEB -> pushEvent.getUrl()?.let { url ->
                intentList.add(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            else -> {
                // do nothing
            }
        }
        return intentList.toTypedArray()
    }

    fun onMessage(data: Map<String, String>, notification: RemoteMessage.Notification?) {
        // With a null or empty auth token, the message is neither dispatched nor shown as a
        // notification.
        if (TextUtils.isEmpty(SettingsStore.getAuthToken())) return
        handleMessage(notification, data, LazyApplication.getInstance()!!)
    }

    fun openFromPushData(pushData: PushData, context: Context) {
        // Unlike createBackStack, this starts screens directly on the given context and reports
        // the matching tab through innerGoTab. For example, SCHEDULE with id "7" opens
        // WorkDetail(7) and sends innerGoTab(2). An unparseable type returns here without doing
        // anything.
        val pushEvent = fromPushData(pushData) ?: return
        when (pushEvent.type) {
            // A missing or non-numeric id opens nothing and sends nothing.
            PushType.CALL -> pushEvent.getIdAsInt()?.let { id ->
                context.startActivity(CallDetailActivity.createIntent(context, id))
                Analytics.send(innerGoTab(1))
            }
            PushType.SCHEDULE -> pushEvent.getIdAsInt()?.let { id ->
                context.startActivity(WorkDetailActivity.createIntent(context, id))
                Analytics.send(innerGoTab(2))
            }
            PushType.PAYMENT ->
                context.startActivity(IssueMainActivity.createIntent(context))
            // NOTICE only reports tab 3 and opens no screen.
            PushType.NOTICE -> Analytics.send(innerGoTab(3))
            PushType.NOTICE_DETAIL -> {
                Analytics.send(innerGoTab(3))
                pushEvent.getIdAsInt()?.let { id ->
                    context.startActivity(NoticeDetailActivity.createIntent(context, id))
                }
            }
            PushType.WEB -> pushEvent.getUrl()?.let { url ->
                context.startActivity(ManagerCommonWebViewActivity.createIntent(context, url, ""))
            }
            else -> {
                // Every type without its own branch, including TRANSFER_BONDS and EXTERNAL_WEB, is
                // passed to Analytics.send as is.
                Analytics.send(pushEvent)
            }
        }
    }
}
