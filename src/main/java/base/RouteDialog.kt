package base

import androidx.databinding.ViewDataBinding
import app.base2.BaseViewModel

/**
 * [app.base2.BaseFragment] whose subclasses supply the view model through createViewModel and
 * read it back as viewModel.
 */
abstract class RouteDialog<V : ViewDataBinding, T : BaseViewModel> : app.base2.BaseFragment<V, T>() {

    /**
     * Called once, from onCreate.
     */
    abstract fun createViewModel(): T

    final override fun createModel(): T = createViewModel()

    /**
     * The same object as model; reading it before onCreate throws.
     */
    val viewModel: T
        get() = model
}
