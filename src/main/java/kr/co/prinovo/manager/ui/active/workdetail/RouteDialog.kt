package kr.co.prinovo.manager.ui.active.workdetail

/**
 * Sealed, so its subclasses must be declared in this module and package.
 */
sealed class RouteDialog {

}

/**
 * The schedule may be changed: the label asks how to change it.
 */
class ConfirmChangeDialog(val label: String) : RouteDialog()

/**
 * The schedule cannot be changed: the label is the server's error message.
 */
class ErrorDialog(val label: String) : RouteDialog()
