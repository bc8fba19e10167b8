/*
 * Carries one page of found addresses and whether it replaces the shown list.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import kr.co.prinovo.common.api.commonmodel.Address

data class AddressResult(
    val list: List<Address>,
    val clear: Boolean
)
