/*
 * Shows the settlement breakdown of one payment issue. onCreate reads the issue id from the launch
 * intent, subscribes to the view model's payment detail and then asks it to load that id. Each
 * detail it emits is drawn as a list whose first row is a title row built from the total amount
 * and date, followed by the detail's settlements. Tapping a row opens the work detail screen, but
 * only when that row has a call schedule id.
 */
package kr.co.prinovo.manager.ui.setting.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.BaseListBinding
import listener.ItemClickListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.PaymentDetail
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity

class IssueDetailActivity : IssueDetailBaseActivity<BaseListBinding>() {

    // region Constant

    override val layoutId: Int
        get() = R.layout.activity_issue_detail

    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    // endregion

    // region Property

    private val viewModel by viewModels<IssueMainViewModel>()

    // endregion

    // region Private

    private fun observeViewModel() {
        val detail = viewModel.paymentDetail
        detail.observe(this) { showSettlements(it) }
    }

    private fun showSettlements(detail: PaymentDetail) {
        // The title row goes in at index 0, ahead of the detail's own settlements, so the adapter
        // always gets at least one item.
        val list = ArrayList<PaymentDetail.Settlement>()
        list.add(PaymentDetail.newTitleSettlement(detail.totalAmount, detail.getDateString()))
        list.addAll(detail.settlementList)
        (viewDataBinding as BaseListBinding).list.adapter = SettlementAdapter(list, object : ItemClickListener<PaymentDetail.Settlement> {

            override fun onItemClick(item: PaymentDetail.Settlement) {
                item.callScheduleId?.let {
                    startActivity(WorkDetailActivity.createIntent(this@IssueDetailActivity, it))
                }
            }

        })
    }

    // endregion

    // region Activity implement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0, and that 0 is still passed to loadDetail, so the key
        // must match the one createIntent writes.
        val id = intent.getIntExtra("EXTRA_ISSUE_ID", 0)
        observeViewModel()
        viewModel.loadDetail(id)
    }

    // endregion

    // region Navigation

    companion object Launcher {

        fun createIntent(context: Context, id: Int): Intent =
            Intent(context, IssueDetailActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                putExtra("EXTRA_ISSUE_ID", id)
            }
    }

    // endregion

}
