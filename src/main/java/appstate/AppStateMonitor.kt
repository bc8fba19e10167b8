package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Whether the app is seen: counts the application's started activities (registered by init, from
 * LazyApplication.onCreate).
 */
object AppStateMonitor : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    fun init(application: Application) {
        startedActivities = 0
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * True while none of the app's activities is started, i.e. the app is not visible.
     */
    fun isBackground(): Boolean = startedActivities <= 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
