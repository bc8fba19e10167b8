package kr.co.prinovo.manager.ui.active.callcard

import app.base2.ToolbarActivity

/**
 * The toolbar screen base, as the screens of this package name it.
 */
typealias BaseActivity<T> = ToolbarActivity<T>
