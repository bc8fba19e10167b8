package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import androidx.databinding.ViewDataBinding

/**
 * The address screens' base ([BaseAddressActivity]) under the name the injected address screens
 * extend.
 */
abstract class AddressInfoBaseActivity<T : ViewDataBinding> : BaseAddressActivity<T>()
