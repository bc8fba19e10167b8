package base

import androidx.databinding.ViewDataBinding
import app.base2.ToolbarActivity

/**
 * [ToolbarActivity] whose subclasses name their layout layoutResId.
 */
abstract class AppBasedActivity<T : ViewDataBinding> : ToolbarActivity<T>() {

    protected abstract val layoutResId: Int

    final override val layoutId: Int
        get() = layoutResId
}
