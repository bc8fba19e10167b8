package app.schedule.ui

import base.RouteDialog

/**
 * The fragment base of this package: a binding fragment whose view model comes from
 * createViewModel.
 */
typealias BaseFragment<V, T> = RouteDialog<V, T>
