package kr.co.prinovo.manager.ui.active.workdetail

/**
 * Sealed, so its subclasses must be declared in this module and package.
 */
sealed class RouteDialog {

}
