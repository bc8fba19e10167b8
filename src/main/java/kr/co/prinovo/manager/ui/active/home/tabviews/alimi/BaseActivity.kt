package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import app.base2.ViewModelActivity

/**
 * [ViewModelActivity] with the view model type first, as the screens of this package name it.
 */
typealias BaseActivity<VM, VB> = ViewModelActivity<VB, VM>
