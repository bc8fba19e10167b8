package kr.co.prinovo.manager.ui.active.callcard

import kr.co.prinovo.common.widget.BaseBindingFragment

/**
 * The binding fragment base, as the fragments of this package name it.
 */
typealias BaseViewBindingFragment<V> = BaseBindingFragment<V>
