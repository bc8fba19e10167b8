/*
 * Application entry point that, in onCreate, starts the SDKs and app services in a fixed order and
 * keeps itself in a static accessor. It also observes the external image media store. The observer
 * reports each new numbered image URI once as an analytics event with code 1006, unless a manager
 * setting turns watching off. A one-time version step runs near the end of startup.
 */
package kr.co.prinovo.manager

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import app.base.BaseApplication
import app.base.SessionHolder
import app.base2.ManagerSettings
import app.debug.NetworkMonitor
import app.ui.NoOpActivityLifecycleCallbacks
import appstate.AppStateMonitor
import analytics.AnalyticsTracker
import analytics.EventLogger
import attribution.BranchTracker
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import config.ServerConfig
import event.SettingsStore
import kr.co.prinovo.common.api.picasso.LazyPicassoDownloader
import kr.co.prinovo.manager.base.fcm.PushNotifier
import log.Logger
import analytics.Analytics
import analytics.AnalyticsEvent
import java.util.HashSet

class LazyApplication : BaseApplication() {

    /**
     * URIs already reported. The observer's Handler runs on the main looper, so this set is only
     * touched there. This class never clears it.
     */
    private val watchedUris: MutableSet<String> = HashSet()

    private val activityCallbacks = NoOpActivityLifecycleCallbacks()

    companion object {
        // Set in onCreate, so getInstance returns null before the application is created.
        private var instance: LazyApplication? = null

        fun getInstance(): LazyApplication? {
            return instance
        }
    }

    private fun initFacebook() {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    private fun initPicasso() {
        try {
            val builder = Picasso.Builder(this)
            // Picasso rejects a second singleton with an exception. Any failure here is logged and
            // startup goes on with Picasso's default instance.
            builder.downloader(LazyPicassoDownloader(this, ServerConfig.getBaseUrl(), false))
            Picasso.setSingletonInstance(builder.build())
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun migrateVersion() {
        // Runs only while the stored version code is below 391. For example, a stored 0 becomes
        // 391 and the notification channel is created, while a stored 391 skips the step.
        if (391 > SettingsStore.getVersionCode()) {
            SettingsStore.setVersionCode(391)
            Logger.debug("---- migrate version : %s", SettingsStore.getVersionCode())
            PushNotifier.createNotificationChannel(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        initFacebook()

        registerActivityLifecycleCallbacks(activityCallbacks)
        AppStateMonitor.init(this)

        // FirebaseCrashlytics.getInstance needs the default FirebaseApp, so initialization must
        // come first.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Logger.setEnabled(false)
        SessionHolder.init(this)
        ManagerSettings.loadGlobalManager(this)
        initPicasso()
        AnalyticsTracker.init(this)
        EventLogger.init(this)
        BranchTracker.initialize()
        BranchTracker.start(this)

        NetworkMonitor.register(this)

        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, object : ContentObserver(Handler(mainLooper)) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                val lastSegment = uri?.lastPathSegment
                Logger.debug("---- uri : %s, lastSegment : %s", uri, lastSegment)
                // Only item URIs whose last segment is all digits count: ".../media/42" passes,
                // the bare collection URI does not. The stop check comes after the duplicate check
                // and before adding, so URIs seen while stopped stay unrecorded and are reported
                // once watching resumes.
                if (lastSegment != null && TextUtils.isDigitsOnly(lastSegment) && !watchedUris.contains(uri.toString())) {
                    if (ManagerSettings.getStopWatchContentUrl()) {
                        return
                    }
                    watchedUris.add(uri.toString())

                    val analyticsEvent = AnalyticsEvent()
                    analyticsEvent.code = 1006
                    Analytics.log(analyticsEvent)
                }
            }
        })

        migrateVersion()
        initPlaceholder()
    }

    private fun initPlaceholder() {
    }
}
