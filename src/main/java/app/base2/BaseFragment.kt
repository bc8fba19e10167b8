/*
 * Base fragment that builds its view model in onCreate and binds its loading, message and dialog
 * LiveData to the view lifecycle once the view exists.
 */
package app.base2

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import kr.co.prinovo.common.widget.BaseBindingFragment

abstract class BaseFragment<V: ViewDataBinding, T: BaseViewModel> : BaseBindingFragment<V>() {

    lateinit var model: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // model is lateinit, so reading it before this line throws.
        model = createModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadingAndDialog(model)
    }

    abstract fun createModel(): T
}
