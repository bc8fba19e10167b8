/*
 * Shows one schedule's detail. Header, action and customer card views are added to contentLayout
 * in code; each stays hidden until its LiveData delivers a value, and the action and customer
 * views hide again when they get null. Message events from the model open the change-check or
 * not-possible dialog through WorkDetailDialogManager. A schedule-changed value closes the bottom
 * sheet and opens the change screen, whose OK result reloads the detail. Toasts and change results
 * set RESULT_OK, so the screen that opened this one knows something changed.
 */
package kr.co.prinovo.manager.ui.active.workdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.observeLoadingAndDialog
import app.databinding.WorkDetailBinding
import app.debug.setSafeClickListener
import app.findroot.CompanyDialer
import app.findroot.DialogUtils
import app.findroot.KakaoTalkOpener
import app.findroot.MapManager
import app.ui.extensions.hide
import app.ui.extensions.show
import event.EventObserver
import javax.inject.Inject
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeActivity
import kr.co.prinovo.manager.ui.widget.WidgetLeftImageAndRightButtonCard
import view.DataBoundLayout

/**
 * Work detail screen: shows one schedule (EXTRA_SCHEDULE_ID) and offers change, cancel and
 * "never go again".
 */
class WorkDetailActivity : HiltWorkDetailBase<WorkDetailBinding>() {

    companion object {
        fun createIntent(context: Context, scheduleId: Int): Intent {
            return Intent(context, WorkDetailActivity::class.java).apply {
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
            }
        }
    }

    override val layoutId: Int = R.layout.activity_work_detail
    override val menuType: MenuType = MenuType.MENU_NONE

    @Inject
    lateinit var mapManager: MapManager

    private val viewModel: WorkDetailViewModel by viewModels()

    /**
     * Built in onCreate before the observers are added, because the message and change observers
     * call it.
     */
    private lateinit var dialogManager: WorkDetailDialogManager
    private lateinit var headerView: DataBoundLayout
    private lateinit var actionView: DataBoundLayout
    private lateinit var customerCard: WidgetLeftImageAndRightButtonCard

    /** The time change (CallOrWorkChangeActivity) answers RESULT_OK with EXTRA_SNACKBAR_LABEL. */
    private val workChangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("EXTRA_SNACKBAR_LABEL")?.let {
                    DialogUtils.showSnackbar(binding.contentLayout, it)
                }
                // The change is reported to the caller at once, before the reload finishes.
                setResult(Activity.RESULT_OK)
                // Reloads by the id of the loaded detail and falls back to getScheduleId while
                // nothing has loaded yet (value null).
                viewModel.loadWorkDetail(viewModel.getScheduleDetail().value?.id ?: viewModel.getScheduleId())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before observeViewModel, whose message observer may fire as soon as it
        // subscribes.
        dialogManager = WorkDetailDialogManager(this, supportFragmentManager, viewModel)
        binding.setViewModel(viewModel)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // The three views are made in code and added to contentLayout in the order header, action,
        // customer card. All start hidden, so no empty view shows before data arrives.
        headerView = DataBoundLayout(this)
        actionView = DataBoundLayout(this)
        customerCard = WidgetLeftImageAndRightButtonCard(this)
        hide(headerView)
        hide(actionView)
        hide(customerCard)
        binding.contentLayout.addView(headerView)
        binding.contentLayout.addView(actionView)
        binding.contentLayout.addView(customerCard)

        binding.callButton.setSafeClickListener { CompanyDialer.callCompany(this) }
        binding.talkButton.setSafeClickListener { KakaoTalkOpener.openKakaoTalk(this) }
        // A plain click listener, unlike the two above; bindNeverGo sets the switch's checked
        // state from blockYn whenever the detail changes.
        binding.switchView.setOnClickListener { viewModel.onClickNeverGo() }
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
        viewModel.getHeadline().observe(this) { setToolbarTitle(it) }
        viewModel.getBackgroundColor().observe(this) { binding.dividerView.setBackgroundResource(it) }
        // Once shown the header stays visible, since no null case hides it again.
        viewModel.getHeaderState().observe(this) {
            headerView.setData(it)
            show(headerView)
        }
        viewModel.getActionState().observe(this) {
            if (it == null) {
                hide(actionView)
            } else {
                actionView.setData(it)
                show(actionView)
            }
        }
        viewModel.getBottomInfo().observe(this) {
            if (it == null) {
                hide(customerCard)
            } else {
                // Rebinding passes a fresh callback each time. Its request for a safe number is
                // answered through getSafePhoneNumber below.
                customerCard.bindClientInfo(it) { viewModel.requestSafePhoneNumber() }
                show(customerCard)
            }
        }
        viewModel.getScheduleDetail().observe(this) { bindNeverGo(it) }
        // Each loading event scrolls back to the top, so a reloaded detail is seen from its start.
        viewModel.getLoadingEvent().observe(this) { binding.scrollView.scrollTo(0, 0) }
        viewModel.getMessageEvent().observe(this) {
            // Message types other than these two show nothing.
            when (it) {
                is ConfirmChangeDialog -> dialogManager.showWorkChangeCheckDialog(it.label)
                is ErrorDialog -> dialogManager.showWorkChangeNotPossibleDialog(it.label)
            }
        }
        viewModel.getScheduleChanged().observe(this) {
            // The open bottom sheet is closed before the change screen is launched.
            dialogManager.dismissBottomSheetDialog()
            workChangeLauncher.launch(CallOrWorkChangeActivity.createScheduleIntent(this, it))
        }
        viewModel.getSafePhoneNumber().observe(this, EventObserver {
            DialogUtils.showSafeNumberCallDialog(this, it)
        })
        viewModel.getToastMessage().observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            // Each toast also sets RESULT_OK, so the calling screen learns that an action was
            // taken here.
            setResult(Activity.RESULT_OK)
        }
    }

    private fun bindNeverGo(detail: ScheduleDetailV2) {
        // For example, when showNeverGoCheck is true and blockYn is true, the card shows with the
        // switch on; when it is false, the whole card is hidden.
        if (detail.showNeverGoCheck()) {
            binding.switchView.isChecked = detail.blockYn
            show(binding.cardView)
        } else {
            hide(binding.cardView)
        }
    }
}
