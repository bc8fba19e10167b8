/*
 * Holds a process-wide flag that is set on a registered lifecycle's ON_START and cleared on
 * ON_DESTROY. LocationService registers it, so isStarted tells whether that service is running.
 */
package kr.co.prinovo.manager.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object LocationServiceObserver : LifecycleObserver {
    private var started = false

    fun isStarted() = started

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        started = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        started = true
    }
}
