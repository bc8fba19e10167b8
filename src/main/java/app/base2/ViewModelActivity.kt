/*
 * Toolbar activity that creates its view model after the base onCreate has built the layout, then
 * observes its loading and dialog state, using onMessageDismissed as the dismissal callback.
 */
package app.base2

import android.os.Bundle
import androidx.databinding.ViewDataBinding

abstract class ViewModelActivity<T : ViewDataBinding, V : BaseViewModel> : ToolbarActivity<T>() {

    abstract fun createModel(): V
    lateinit var model: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = createModel()
        observeLoadingAndDialog(model) { onMessageDismissed() }
    }

    protected open fun onMessageDismissed() {
    }

}
