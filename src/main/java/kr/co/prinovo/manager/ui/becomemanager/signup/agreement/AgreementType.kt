/*
 * Names the two agreement flows; this sign-up form opens SIGN_UP.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.agreement

enum class AgreementType {
    SIGN_UP,
    REGISTER_MANAGER
}
