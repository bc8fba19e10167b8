/*
 * A bottom sheet that lists the banks from a BanksV2 in a vertical RecyclerView and reports the
 * one tapped. The constructor supplies the layout, display mode, header flag, title style and two
 * callbacks, and the base class reads them through the getters. Tapping a bank calls onBankClicked
 * and then dismiss. dismiss runs onDismissCallback before closing, so a selection fires both
 * callbacks in that order.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.common.widget.ListDividerDecoration
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.BankItem
import kr.co.prinovo.manager.api.model.BanksV2
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankClickListener
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListAdapter
import app.databinding.RecyclerBinding

class BankListDialogFragment(
    @LayoutRes private val layoutRes : Int = R.layout.dialog_bank_list,
    private val cancelable : Boolean = true,
    private val behaviorMode : SheetState = SheetState.PEEK,
    private val onBankClicked : (BankItem) -> Any,
    private val onDismissCallback : () -> Any,
    private val titleMode: SizeType = SizeType.REGULAR,
    private val banksV2 : BanksV2,
) : BaseBottomSheetFragment<RecyclerBinding>() {

    /** The fragment manager's constructor for a restored sheet, which closes in onCreate. */
    constructor() : this(onBankClicked = {}, onDismissCallback = {}, banksV2 = BanksV2(emptyList()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the fragment manager restores when the screen is recreated has lost
        // its banks and callbacks, so it closes; opening it again builds a whole one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getDisplayMode(): SheetState {
        return behaviorMode
    }

    /**
     * cancelable is used only here, as the header image flag.
     */
    override fun shouldShowHeaderImage(): Boolean {
        return cancelable
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getTextStyle(): SizeType {
        return titleMode
    }

    private lateinit var bankAdapter: BankListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("은행선택")
        setupBankList(banksV2)
    }

    override fun dismiss() {
        // The callback runs before the base class closes the sheet, on every dismiss() call,
        // including the one after a bank tap.
        onDismissCallback()
        super.dismiss()
    }

    private fun setupBankList(bankInfos: BanksV2) {
        val bankClickListener = object : BankClickListener {
            override fun onBankSelected(item: BankItem) {
                onBankClicked(item)
                dismiss()
            }
        }
        // The adapter gets the bank list directly, and taps on it go to bankClickListener.
        bankAdapter = BankListAdapter(bankInfos.banks, bankClickListener)
        binding.recyclerView.adapter = bankAdapter
        // The divider is drawn between rows using list_divider_grey, oriented to match the
        // vertical layout manager set below.
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.list_divider_grey
            )
        )
        // The RecyclerView lays out no rows until it has a layout manager, so the list appears
        // only after this assignment.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
    }

    companion object
}
