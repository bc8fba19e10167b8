package kr.co.prinovo.manager.ui.active.callcard

import app.base2.BindingActivity

/**
 * The base of the map screens of this package: a [BindingActivity], whose layout brings its own
 * toolbar and map.
 */
typealias BaseScheduleMapActivity<T> = BindingActivity<T>
