/*
 * Reacts to no activity lifecycle event: registering an instance with an Application adds a
 * listener whose every callback returns at once.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Implementazione vuota di [Application.ActivityLifecycleCallbacks].
 */
class NoOpActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * Writes nothing to outState, so no saved state is added.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
