/*
 * On each resume, hands any result stored under "nav_result" in the back stack entry's saved state
 * to the callback, then removes the key so later resumes do not deliver it again; a stored null is
 * still delivered because only the key's presence is checked.
 */
package kr.co.prinovo.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.ui.BaseParcelable

class NavResultObserver(private val entry: NavBackStackEntry, private val observer: (result: BaseParcelable?) -> Unit) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains("nav_result")) {
            val result = entry.savedStateHandle.get<BaseParcelable>("nav_result")
            observer.invoke(result)
            entry.savedStateHandle.remove<BaseParcelable>("nav_result")
        }
    }
}
