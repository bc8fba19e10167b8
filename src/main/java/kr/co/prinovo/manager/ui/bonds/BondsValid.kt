/*
 * Outcome of a validity check, with dialog text, a follow-up action and display flags; only valid
 * is required.
 */
package kr.co.prinovo.manager.ui.bonds

data class BondsValid(
    val valid: Boolean,
    var title: String = "",
    var message: String = "",
    val action: ValidityAction = ValidityAction.None,
    var callCenter: Boolean = false,
    val isWarning: Boolean = false,
)
