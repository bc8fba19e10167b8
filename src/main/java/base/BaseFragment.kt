package base

import androidx.databinding.ViewDataBinding

/**
 * [app.base2.BaseFragment] for view models that extend [ViewModelBase].
 */
abstract class BaseFragment<V : ViewDataBinding, T : ViewModelBase> : app.base2.BaseFragment<V, T>()
