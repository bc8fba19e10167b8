/*
 * Callback through which a bank list row reports the bank the user tapped.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import kr.co.prinovo.manager.api.model.BankItem

interface BankClickListener {
    fun onBankSelected(bank: BankItem)
}
