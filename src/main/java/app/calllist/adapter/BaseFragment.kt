package app.calllist.adapter

import androidx.databinding.ViewDataBinding
import app.base2.BaseViewModel
import base.RouteDialog

/**
 * The fragment base of this package, without type arguments: the binding is a plain
 * ViewDataBinding and viewModel a [BaseViewModel], which subclasses cast to their own types.
 */
typealias BaseFragment = RouteDialog<ViewDataBinding, BaseViewModel>
