/*
 * Tells address screens whether they serve sign-up or address modification.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

enum class AddressType {
    SIGN_UP,
    MODIFICATION,
}
