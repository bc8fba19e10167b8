/*
 * Gives subclasses a ViewModel of the class returned by getViewModelClass, created lazily from
 * this activity's ViewModelStore and default factory. onCreate runs the parent first, then
 * observes loading and dialogs on that ViewModel, which creates it.
 */
package app.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.base2.ToolbarActivity
import app.base2.observeLoadingAndDialog
import kotlin.reflect.KClass

/**
 * [ToolbarActivity]를 상속 받아 ViewModel을 생성해 제공합니다.
 */
abstract class BaseViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel> : ToolbarActivity<VB>() {

    /**
     * NONE skips synchronization, so the first access must happen on one thread.
     */
    protected val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(getViewModelClass().java)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeLoadingAndDialog(viewModel, ::onActionCompleted)
    }

    protected fun onActionCompleted() {}

    /**
     * [ViewModel] 생성에 필요한 [KClass]를 설정합니다.
     */
    abstract fun getViewModelClass(): KClass<VM>
}
