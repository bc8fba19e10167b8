package viewbinding

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

object ChildViews {

    /** The first descendant of [rootView] with [id], or null when there is none. */
    @JvmStatic
    fun findChildViewById(rootView: View, @IdRes id: Int): View? =
        ViewBindings.findChildViewById(rootView, id)
}
