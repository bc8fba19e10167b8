/*
 * Follow-up target a BondsValid can carry; None is its default.
 */
package kr.co.prinovo.manager.ui.bonds

enum class ValidityAction {
    Name,
    Birth,
    Phone,
    None,
}
