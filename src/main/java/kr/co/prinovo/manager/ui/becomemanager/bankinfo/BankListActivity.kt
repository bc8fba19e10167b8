/*
 * Shows the banks from BankListViewModel and opens the detail input screen for the bank the user
 * taps. The resident number and agreement ids arrive as extras and are passed on unchanged to
 * BankDetailInputActivity. The agreement ids are also saved across recreation. Each emission of
 * the bank list builds a fresh adapter for the recycler view.
 */
package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

import activityresult.ActivityResultHelper

import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.ScrollRecyclerBinding

import kr.co.prinovo.common.widget.ListDividerDecoration
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.BankItem
import kr.co.prinovo.manager.api.model.BanksV2

class BankListActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_bank_list
) : HiltBankListBase<ScrollRecyclerBinding>() {

    private val viewModel: BankListViewModel by viewModels()
    private lateinit var bankAdapter: BankListAdapter

    private var agreementIds: IntArray? = null
    private var juminNumber: String? = null
    /**
     * Created while the activity is being constructed, so it exists before onCreate and before any
     * bank can be tapped.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> = ActivityResultHelper.register(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        agreementIds = intent.getIntArrayExtra("EXTRA_AGREEMENT_IDS")
        // When the activity is recreated, the saved ids replace the ones from the intent.
        savedInstanceState?.getIntArray("EXTRA_AGREEMENT_IDS")?.let { ids -> agreementIds = ids }
        // Unlike the agreement ids, this value is not written in onSaveInstanceState and comes
        // only from the intent.
        juminNumber = intent.getStringExtra("EXTRA_JUMIN_NUMBER")

        observeBankList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        agreementIds?.also { agreementIds ->
            outState.putIntArray("EXTRA_AGREEMENT_IDS", agreementIds)
        }
        super.onSaveInstanceState(outState)
    }

    override val menuType: MenuType = MenuType.MENU_MENU

    private fun observeBankList() {
        // Read with peekContent, so a screen recreated over the same view model shows the list
        // that was already loaded.
        viewModel.bankList.observe(this) { event ->
            showBankList(event.peekContent())
        }
    }

    private fun showBankList(banks: BanksV2) {
        // A tap on a row opens the detail screen for that bank.
        bankAdapter = BankListAdapter(
            banks.banks,
            object : BankClickListener {
                override fun onBankSelected(item: BankItem) {
                    openBankDetail(item)
                }
            }
        )

        binding.rvBank.apply {
            adapter = bankAdapter
            addItemDecoration(
                ListDividerDecoration(
                    this@BankListActivity,
                    orientation = LinearLayoutManager.VERTICAL,
                    drawableRes = R.drawable.list_divider_grey
                )
            )

            layoutManager = LinearLayoutManager(this@BankListActivity)
        }
    }

    private fun openBankDetail(item: BankItem) {
        // If no resident number was passed, an empty string is sent in its place.
        detailLauncher.launch(BankDetailInputActivity.createIntent(this, juminNumber ?: "", item, agreementIds))
    }

    companion object {
        /**
         * Also sets the navigation icon extra, passing the name of BACK_B.
         */
        fun createIntent(context: Context, juminNumber: String, agreementIds: IntArray?): Intent {
            return Intent(context, BankListActivity::class.java).apply {
                putExtra("EXTRA_JUMIN_NUMBER", juminNumber)
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra("EXTRA_AGREEMENT_IDS", agreementIds)
            }
        }
    }
}
