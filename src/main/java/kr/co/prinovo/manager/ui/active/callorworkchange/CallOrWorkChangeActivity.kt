/*
 * Lets the user adjust either a customer call time or a work time within a schedule. Whether the
 * view model holds call detail decides which wording and flow applies. After setup, the list of
 * modifiable dates comes in through LiveData, and tapping an item opens a time-picking bottom
 * sheet whose choice goes back to the view model. The view model's other LiveData streams then
 * drive the confirm dialog, the work-change dialog, the change requests and the two ways the
 * screen finishes. Tapping the header container fetches a safe number and shows a call dialog.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import app.databinding.ListHeaderBinding
import app.debug.setSafeClickListener
import app.dialog.DialogContent
import app.findroot.DialogUtils
import workchange.dialog.ConfirmDialog
import workchange.dialog.WorkChangeOrCancelDialog
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.call.CallDetail

/**
 * 스케줄 내 근무시간 콜시간 조정 > 고객 콜시간 조정 / 근무시간 조정
 */
class CallOrWorkChangeActivity : HiltCallOrWorkChangeActivity<ListHeaderBinding>() {

    /**
     * Each factory puts one payload extra and a navigation icon name into the intent: the close
     * icon for a schedule and the back icon for call detail.
     */
    companion object IntentFactory {
        fun createScheduleIntent(context: Context, schedule: ScheduleDetailV2): Intent {
            val intent = Intent(context, CallOrWorkChangeActivity::class.java)
            intent.putExtra("EXTRA_SCHEDULE", schedule)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
            return intent
        }

        fun createCallDetailIntent(context: Context, callDetail: CallDetail): Intent {
            val intent = Intent(context, CallOrWorkChangeActivity::class.java)
            intent.putExtra("EXTRA_CALL_DETAIL", callDetail)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            return intent
        }
    }

    /**
     * Replaced by a new adapter on every time-list emission.
     */
    private var adapter: ModificationDateAdapter? = null
    /**
     * Holds the most recently opened time sheet so that dialogs and result observers can dismiss
     * it; it stays null until an item is tapped.
     */
    private var bottomSheet: ChangeTimeDialog? = null

    override val menuType: MenuType = MenuType.MENU_NONE

    override val layoutId: Int
        get() = R.layout.activity_call_or_work_change

    private val viewModel: CallOrWorkChangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        val view = binding as ListHeaderBinding
        // The title and footer both switch on callDetail: non-null means call-time adjustment, and
        // null means work-time change.
        view.titleText.text = getString(
            if (viewModel.callDetail != null)
                R.string.desc_adjustment
            else
                R.string.desc_change_work
        )

        view.footerText.text = getString(
            if (viewModel.callDetail != null)
                R.string.desc_call_adjust_call_to_customer
            else
                R.string.work_change_one_time
        )

        // The fetched safe number arrives through safeNumberLiveData, which opens the call dialog.
        view.container.setSafeClickListener {
            viewModel.loadSafeNumber()
        }
        view.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun bindItems(items: List<ModificationDate>) {
        // The whole adapter is rebuilt with the new items instead of updating the existing list.
        adapter = ModificationDateAdapter(items, createItemListener())
        (binding as ListHeaderBinding).recyclerView.adapter = adapter
    }

    private fun showConfirmDialog(msg: String) {
        // Confirming sends the call-time change request, while declining only closes the time
        // sheet and leaves this screen open.
        val dialog = ConfirmDialog.create(
            context = this,
            title = msg,
            positiveListener = { viewModel.requestCallTimeChange() },
            negativeListener = { bottomSheet?.dismiss() }
        )
        dialog.show()
    }

    private fun callSafeNumber(safeNumber: SafeNumberV2) {
        DialogUtils.showSafeNumberCallDialog(this, safeNumber)
    }

    private fun createDateTimeListener(): TimeSelectListener2 {
        return object : TimeSelectListener2 {
            override fun onTimeSelected(
                dateTime: String,
                timeDuration: String
            ) {
                viewModel.setTime(dateTime, timeDuration)
            }
        }
    }

    private fun createItemListener(): TimeSelectListener {
        return object : TimeSelectListener {
            override fun onSelect(item: ModificationDate) {
                // Each tap replaces the stored sheet reference, and the picked date and duration
                // reach viewModel.setTime through the listener.
                bottomSheet = ChangeTimeDialog.newInstance(
                    data = item,
                    _listener = createDateTimeListener()
                )
                bottomSheet?.show(supportFragmentManager, "CallOrWorkChangeTimeDialog")
            }
        }
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)

        viewModel.safeNumberLiveData.observe(this) { safeNumber ->
            callSafeNumber(safeNumber)
        }

        viewModel.timeListLiveData.observe(this) { timeList ->
            bindItems(timeList)
        }

        // The dialog's action calls showChangeConfirm, while the actual work-time request is sent
        // from the confirmMessageLiveData observer.
        viewModel.workDetailLiveData.observe(this) { workChange ->
            val dialog = WorkChangeOrCancelDialog.create(
                data = workChange,
                listener = { viewModel.showChangeConfirm() }
            )
            dialog.show(supportFragmentManager, "CallOrWorkChangeTimeDialog")
        }

        // Any emission sends the work-time change right away, and the emitted value is ignored.
        viewModel.confirmMessageLiveData.observe(this) {
            viewModel.requestWorkTimeChange()
        }

        viewModel.successMessageLiveData.observe(this) { label ->
            bottomSheet?.dismiss()
            // The label goes back to the caller as a snackbar extra with RESULT_OK.
            val result = Intent()
            result.putExtra("EXTRA_SNACKBAR_LABEL", label)
            setResult(RESULT_OK, result)
            finish()
        }

        viewModel.timeMessageLiveData.observe(this) { message ->
            showConfirmDialog(message)
        }

        viewModel.changeDoneLiveData.observe(this) {
            DialogUtils.showContentDialog(this, DialogContent(message = "고객님에게 스케줄 조정 요청을 보냈습니다.")) {
                bottomSheet?.dismiss()
                // This path finishes with the custom code 10345 and no data, unlike the RESULT_OK
                // path above.
                setResult(10345)
                finish()
            }
        }

        // Starts the flow: the list arrives on timeListLiveData and fills the recycler view.
        viewModel.loadTimeList()
    }
}
