package base

import app.base2.BaseViewModel

/**
 * The view-model base that fragments on [BaseFragment] are typed with; it is a [BaseViewModel].
 */
abstract class ViewModelBase : BaseViewModel()
