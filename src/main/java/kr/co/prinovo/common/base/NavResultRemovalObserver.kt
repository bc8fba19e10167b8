/*
 * When the lifecycle this is registered on reaches ON_DESTROY, unregisters the given observer from
 * the entry's lifecycle, so the entry stops calling it.
 */
package kr.co.prinovo.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class NavResultRemovalObserver(private val entry: NavBackStackEntry, private val observer: LifecycleEventObserver) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            entry.lifecycle.removeObserver(observer)
        }
    }
}
