/*
 * Shows one call's detail card and drives the manager's accept, reject, adjust and schedule-change
 * actions for it, for a single call or for one call inside a group. Data arrives through LiveData
 * from two activity-scoped view models; each emission passes through bindCallDetail, which stores
 * the call in callDetail and sets up every section and button. Button handlers read that stored
 * call, so taps do nothing useful until a detail has been bound. For regular calls, binding asks
 * contentViewModel for duplicate calls, and the answer is kept in regularPriorityDuplicateCalls
 * for the accept flow. Successful actions either set a result on the host activity or send a
 * refresh push event, then finish the host.
 */
package kr.co.prinovo.manager.ui.active.callcard

import analytics.EventLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import callback.ConfirmCallback
import app.databinding.CallCardBinding
import app.dialog.DialogContent
import event.EventObserver
import analytics.Analytics
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.widget.LeadingIconCellUiData
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.DuplicateCall
import kr.co.prinovo.manager.api.model.RegularPriorityDuplicateCalls
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.of
import kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeActivity
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallChips
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import app.base2.observeLoadingAndDialog
import app.findroot.DialogUtils
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2 as ServiceType
import servicetype.ServiceTypeIcons
import app.debug.TextSpanUtils.colorWords
import app.debug.setSafeClickListener
import app.ui.extensions.hide
import app.ui.extensions.show

/**
 * Holds the last bound call and the last received duplicate list as mutable state; these are read
 * by the click handlers, dialogs and result callbacks below.
 */
class CallDetailContentFragment : Hilt_CallDetailContentFragment<CallCardBinding>() {
    /**
     * Null until the first detail or group detail is observed; handlers guard with let or safe
     * calls, so a tap before binding opens no dialog.
     */
    private var callDetail: CallDetail? = null
    override fun getLayoutId(): Int = R.layout.view_call_detail
    /**
     * Fragment-scoped, so its loading, errors and one-shot events belong to this card only, while
     * the two below are shared with the host activity.
     */
    private val contentViewModel by viewModels<CallDetailContentViewModel>()
    private val detailViewModel by activityViewModels<CallDetailViewModel>()
    private val callGroupDetailViewModel by activityViewModels<CallGroupDetailViewModel>()
    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val adjustLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { onAdjustResult(it) }

    private val rejectLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                onRejectResult(it)
            }

    private val scheduleChangeLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { onScheduleChangeResult(it) }

    /**
     * Clears the bound spannable text and icon so no earlier values show before data arrives; the
     * highlighted warning is set once here, and showDuplicateCalls later decides whether it is
     * visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setSpannableText(null)
        viewBinding.setIcon(null)
        viewBinding.subTextPrice.text =
            colorWords(
                requireContext(),
                requireContext().getString(R.string.warning_before_accept),
                R.color.rd_main,
                requireContext().getString(R.string.warning_before_accept_highlight)
            )
        setupClickListeners()
        observeViewModels()
    }

    private fun observeViewModels() {
        observeLoadingAndDialog(contentViewModel)
        // Both detail streams lead to bindCallDetail, and whichever emits last decides callDetail.
        detailViewModel.detail.observe(
            viewLifecycleOwner
        ) { bindCallDetail(it) }

        callGroupDetailViewModel.detail.observe(
            viewLifecycleOwner
        ) { bindGroupDetail(it) }

        // Carries the result of the group double check started from btnThird.
        callGroupDetailViewModel.doubleCheckSuccess.observe(
            viewLifecycleOwner
        ) {
            onAcceptSuccess(it)
        }

        // Observed directly rather than through EventObserver, so each emission finishes the host
        // with the current call as result.
        contentViewModel.successEvent.observe(
            viewLifecycleOwner
        ) { finishWithDetail() }

        contentViewModel.errors.observe(
            viewLifecycleOwner
        ) { error ->
            showError(error)
        }

        contentViewModel.duplicateCalls.observe(
            viewLifecycleOwner
        ) { showDuplicateCalls(it) }

        contentViewModel.rejectConfirmEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Confirming reads callDetail at tap time, not when the event was emitted; if it
                // is null then, nothing is sent.
                DialogUtils.showContentDialog(
                    requireContext(),
                    DialogContent(R.string.ask_really_reject),
                    true
                ) { callDetail?.let { cd -> contentViewModel.setRejectToSeparatedRegular(cd.call.id) } }
            }
        )

        contentViewModel.rejectResult.observe(
            viewLifecycleOwner,
            EventObserver {
                // Other screens are told to refresh before this one closes.
                Analytics.send(PushEvent(PushType.REFRESH_CALL))
                requireActivity().finish()
            }
        )
    }

    /**
     * true shows the checker contents and scrolls the card back to the top; false switches to the
     * prompt for confirming the other call.
     */
    private fun onAcceptSuccess(success: Boolean) {
        if (success) {
            showCheck(true)
            viewBinding.layoutCallDetail.scrollY = 0
        } else {
            showDoubleCheck()
        }
    }

    // Result code sent back by AdjustmentCommentActivity once the adjustment is done
    private fun onAdjustResult(result: ActivityResult) {
        // Only this code closes the screen; RESULT_OK or a cancel leaves the card open.
        if (result.resultCode == 1345) {
            requireActivity().finish()
        }
    }

    // Result code sent back by CallOrWorkChangeActivity once the schedule change is done
    private fun onScheduleChangeResult(result: ActivityResult) {
        // Unlike the adjust path, this one also broadcasts a refresh before finishing.
        if (result.resultCode == 10345) {
            Analytics.send(PushEvent(PushType.REFRESH_CALL))
            requireActivity().finish()
        }
    }

    private fun onRejectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * Hands the bound call back to the caller under the "callDetail" key, so the opener can update
     * its list without reloading.
     */
    private fun finishWithDetail() {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "callDetail",
                callDetail
            )
        )
        requireActivity().finish()
    }

    /**
     * Handles btnSecond, whose meaning depends on the bound call. Adjustment wins first; a regular
     * call that allows rejection and was visited once goes through the view-model confirm; all
     * other cases open CallRejectActivity. Example: a regular call with buttonRejectYn true but
     * onceVisitedYn false falls to rejectCall.
     */
    private fun acceptClick() {
        callDetail?.let {
            when {
                it.buttonAdjustmentYn -> adjustCall()
                it.call.callType == CallType.REGULAR && it.buttonRejectYn && it.onceVisitedYn -> requestSecondRejectCall()
                else -> rejectCall()
            }
        }
    }

    /**
     * The result comes back through rejectLauncher to onRejectResult, which finishes on RESULT_OK.
     */
    private fun rejectCall() {
        callDetail?.let {
            EventLogger.logWithParam(
                "call--detail--reject",
                "id",
                it.call.id
            )
            rejectLauncher.launch(
                CallRejectActivity.createIntent(
                    requireContext(),
                    it
                )
            )
        }
    }

    /**
     * Accept runs in stages. A one-time call expiring today, or a regular call not yet adjusted,
     * needs the checker ticked: the first tap only ticks it and returns, and the next tap
     * continues. After that the first matching case applies, in this order: duplicate check,
     * schedule-change dialog, group dialog, single dialog.
     */
    private fun acceptCall() {
        EventLogger.logWithParam(
            "call--detail--accept",
            "id",
            callDetail?.call?.id
        )

        if (callDetail?.isOnetimeYn() == true && callDetail?.todayExpiredSoonYn == true && !viewBinding.callCheckerView.isChecked()) {
            viewBinding.callCheckerView.setChecked(true)
            return
        }

        if (callDetail?.call?.isRegularNotAdjusted == true && !viewBinding.callCheckerView.isChecked()) {
            viewBinding.callCheckerView.setChecked(true)
            return
        }

        when {
            regularPriorityDuplicateCalls?.isNeedToCheckDuplicateCalls == true -> {
                // Confirming marks the duplicates as checked and calls acceptCall again, so the
                // checker and the cases are evaluated anew; cancelling closes the host.
                regularPriorityDuplicateCalls?.let { groupCall ->
                    val duplicateCalls = groupCall.duplicateCalls!!
                    DuplicateCallDialog(
                        duplicateCalls,
                        ConfirmCallback {
                            groupCall.checkedDuplicateCalls = true
                            acceptCall()
                        },
                        ConfirmCallback {
                            requireActivity().finish()
                        }
                    ).run {
                        show(this@CallDetailContentFragment.requireActivity().supportFragmentManager, "ConfirmDuplicatedDialog")
                    }
                }
            }

            // A non-empty modifyBeforeStartAt means the schedule was changed, and this case is
            // checked before the group case, so a changed call in a group uses the single-call
            // accept.
            callDetail?.takeIf { !TextUtils.isEmpty(it.call.modifyBeforeStartAt) } != null -> {
                callDetail?.let { cd ->
                    DialogUtils.showScheduleChangeAcceptDialog(
                        requireContext(),
                        cd
                    ) { acceptCallCardWithPopup(cd.call.id) }
                }
            }

            // In a group, dismissing the dialog clears checkedDuplicateCalls, so the duplicate
            // dialog is shown again on the next accept.
            callDetail != null && isGroupCall() -> {
                // isGroupCall was just true, so the group detail value is present for the non-null
                // assertion.
                DialogUtils.showCallGroupCard(requireContext(),
                    callGroupDetailViewModel.detail.value!!,
                    { acceptGroupWithPopup() },
                    { regularPriorityDuplicateCalls?.checkedDuplicateCalls = false })
            }

            else -> {
                callDetail?.let { cd ->
                    DialogUtils.showCallCardDialog(
                        requireContext(),
                        cd,
                        { acceptCallCardWithPopup(cd.call.id) },
                        { regularPriorityDuplicateCalls?.checkedDuplicateCalls = false })
                }
            }
        }
    }

    /**
     * Group calls ask about duplicates for every call in the group; single calls use the ids held
     * by detailViewModel.
     */
    private fun duplicateCallIdsForRequest(): Array<Int> {
        return if (isGroupCall()) callGroupDetailViewModel.getCallIds() else detailViewModel.callIds
    }

    /**
     * Group mode is decided only by whether the group view model has a value, so the answer can
     * change once its LiveData emits.
     */
    private fun isGroupCall() = callGroupDetailViewModel.detail.value != null

    /**
     * One-time calls go to the schedule-change screen and report through scheduleChangeLauncher;
     * every other call type opens the adjustment comment screen and reports through
     * adjustLauncher.
     */
    private fun adjustCall() {
        callDetail?.let {
            EventLogger.logWithParam(
                "call--detail--adjustment",
                "id",
                it.call.id
            )
            if (it.call.callType == CallType.ONETIME) {
                CallOrWorkChangeActivity.IntentFactory.createCallDetailIntent(requireActivity(), it).let { intent ->
                    scheduleChangeLauncher.launch(intent)
                }
            } else {
                AdjustmentCommentActivity.newIntent(
                    context,
                    it
                ).let { intent ->
                    adjustLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Rejection then continues through the view model; the rejectConfirmEvent and rejectResult
     * observers close the flow.
     */
    private fun requestSecondRejectCall() {
        contentViewModel.confirmReject()
    }

    /**
     * Picks this card's call by callIndex; for example, callIndex 1 binds the second entry of the
     * group list. An index past the list end throws.
     */
    fun bindGroupDetail(callGroupDetail: CallGroupDetail) {
        bindCallDetail(callGroupDetail.list[contentViewModel.callIndex])
    }

    /**
     * Runs on every emission, so it redoes the whole card each time. Views that are only shown
     * here, such as btnSecond, keep the state of earlier binds.
     */
    fun bindCallDetail(callDetail: CallDetail) {
        this.callDetail = callDetail
        viewBinding.setCallDetail(callDetail)

        hide(viewBinding.txtPrice)

        // Every bind of a regular call sends a new duplicate request, and the reply replaces the
        // stored list.
        if (callDetail.isRegular) {
            requestDuplicate()
        }

        viewBinding.btnPrimary.text = if (isGroupCall()) "첫 번째/두 번째 모두 수락" else "수락"

        val dateTitle =
                callDetail.createCallCardItem(
                    requireContext()
                )
        // A modified call shows the updated-at header instead of the top date view; otherwise the
        // date, time and extra text go into the top view.
        when (dateTitle) {
            is ModifyDateTitle -> {
                hide(viewBinding.callTopView)
                viewBinding.viewUpdatedAt.showDateTitle()
                viewBinding.viewUpdatedAt.setDateFrom(dateTitle)
            }
            is DateTitle -> {
                show(viewBinding.callTopView)
                hide(viewBinding.viewUpdatedAt)
                viewBinding.callTopView.bindDateTime(
                    dateTitle.startDate,
                    dateTitle.startTime
                )
                viewBinding.callTopView.setSubTime(dateTitle.extraText)
            }
        }


        viewBinding.callAddressView.setUi(callDetail)

        if (callDetail.paidWorks.isNotEmpty()) {
            viewBinding.viewPaidWork.setData(callDetail)
        }

        // The section title opens a web page with the cleaning range, choosing the restroom page
        // for RESTROOM and the other page for every other service type.
        if (callDetail.partialCleaningYn) {
            show(viewBinding.includeCallTitle.contentLayout)
            viewBinding.includeCallTitle.cellPartialWork.setUi(
                LeadingIconCellUiData(
                    iconRes = getServiceIconRes(callDetail.serviceType),
                    title = ServiceTypeIcons.formatCount(callDetail.serviceType, callDetail.serviceCount),
                ),
            )
            viewBinding.includeCallTitle.sectionTitle.setSmallTitleUnderLine(true)
            viewBinding.includeCallTitle.sectionTitle.setSafeClickListener {
                requireContext().startActivity(
                    ManagerCommonWebViewActivity.createIntent(
                        context = requireContext(),
                        url = if (callDetail.serviceType == ServiceType.RESTROOM) "https://front.service.example/anyone/manager_cleaning_range/restroom"
                        else "https://front.service.example/anyone/manager_cleaning_range/refrigerator",
                        title = "",
                        isCloseType = true,
                    ),
                )
            }
        } else {
            hide(viewBinding.includeCallTitle.contentLayout)
        }

        // A group shows every call of the group with the group total; a single call shows its own
        // price table and total.
        if (isGroupCall()) {
            callGroupDetailViewModel.detail.value?.let {
                viewBinding.callDetailPayView.bindCallDetails(it.list, it.totalPrice)
            }
        } else {
            viewBinding.callDetailPayView.bindPriceTable(callDetail.priceTable, callDetail.totalPrice)
        }

        // When buildAdjustmentLabel returns text, the accept buttons are replaced by that text.
        contentViewModel.buildAdjustmentLabel(callDetail.call)?.let {
            show(viewBinding.layoutMemo)
            hide(viewBinding.btnLayout)
            viewBinding.layoutMemo.text = it
        }

        // For modified calls the paid and cancelled flags both follow whether the service time
        // differs, and the modify reason replaces the address text.
        if (callDetail.isModifyYn) {
            viewBinding.setIsPaid(callDetail.isModifiedAndDifferentServiceTime)
            viewBinding.setIsCancelled(callDetail.isModifiedAndDifferentServiceTime)
            viewBinding.setAddressText(callDetail.call.modifyReason)
        } else {
            viewBinding.setIsPaid(true)
        }

        if (callDetail.buttonRejectYn) {
            viewBinding.btnSecond.visibility = View.VISIBLE
            viewBinding.layoutDiv1.visibility = View.VISIBLE
        }

        // Adjustment restyles btnSecond as the adjust action and shows btnFourth as a separate
        // reject button.
        if (callDetail.buttonAdjustmentYn) {
            viewBinding.btnSecond.apply {
                setText(R.string.adjust)
                backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.call_detail_button
                        )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.wh_0))
                strokeWidth = 0
                show(viewBinding.btnFourth)
            }
        }

        // Runs after the adjustment restyle, so for non-one-time calls a modifyAction label
        // overrides the adjust text while keeping its styling.
        if (callDetail.isOnetimeYn().not()) {
            callDetail.call.modifyAction?.let {
                viewBinding.btnSecond.text = it.buttonLabel
            }
        }

        // Group cards show only the label, because the group context is shown elsewhere; single
        // cards also fill the sub-type view.
        if (isGroupCall()) {
            CallChips.bindLabel(callDetail, viewBinding.callDetailTitle)
        } else {
            CallChips.bindChips(callDetail, viewBinding.callDetailTitle, viewBinding.callDetailTypeSub)
        }

        CallChips.expiryHint(callDetail)?.let {
            viewBinding.setSpannableText(it)
        }

        callDetail.current.iconRes?.let {
            viewBinding.setDateText(callDetail.current.label)
            viewBinding.setIcon(ContextCompat.getDrawable(requireContext(), it))
        }
        // Single calls show the checker right away; group calls wait until the double check
        // succeeds.
        viewBinding.btnContainer.visibility = View.VISIBLE
        showCheck(!isGroupCall())
    }

    fun setupClickListeners() {
        // btnFourth only becomes visible when adjustment is offered, giving a direct reject next
        // to the adjust action.
        viewBinding.btnFourth.setSafeClickListener { rejectCall() }
        // btnSecond is relabelled to adjust or to the modifyAction label in bindCallDetail.
        // acceptClick picks the matching action.
        viewBinding.btnSecond.setSafeClickListener { acceptClick() }
        viewBinding.btnPrimary.setSafeClickListener { acceptCall() }
        // Asks the group view model to confirm this card's call; the answer comes back through
        // doubleCheckSuccess.
        viewBinding.btnThird.setSafeClickListener {
            callGroupDetailViewModel.confirmDoubleCheck(contentViewModel.callIndex)
        }
    }

    /**
     * Null until the first duplicate list arrives; until then the accept requests send null as
     * their duplicate ids.
     */
    private var regularPriorityDuplicateCalls: RegularPriorityDuplicateCalls? = null
    private fun requestDuplicate() {
        contentViewModel.requestDuplicateCalls(duplicateCallIdsForRequest())
    }

    /**
     * Sends the single-call accept together with any known duplicate ids; the outcome comes back
     * as successEvent or errors.
     */
    private fun acceptCallCardWithPopup(callId: Int) {
        EventLogger.logWithParam(
            "call--detail--popup--accept",
            "id",
            callDetail?.call?.id
        )
        contentViewModel.requestAcceptCallCard(
            callId,
            regularPriorityDuplicateCalls?.getDuplicateCallIds()
        )
    }

    /**
     * Accepts all calls of the group in one request, logged with this card's call id.
     */
    private fun acceptGroupWithPopup() {
        EventLogger.logWithParam(
            "group_call--popup--accept",
            "id",
            callDetail?.call?.id
        )
        contentViewModel.requestAcceptGroupCall(
            callGroupDetailViewModel.getCallIds(),
            regularPriorityDuplicateCalls?.getDuplicateCallIds()
        )
    }

    /**
     * Returns early for false, so group cards keep their buttons hidden here. If both conditions
     * hold, the today-expired text is applied after the regular one.
     */
    private fun showCheck(show: Boolean) {
        if (!show) {
            return
        }

        hide(viewBinding.txtPrice)
        show(viewBinding.btnContainer)

        val checkRegular = callDetail?.call?.isRegularNotAdjusted == true
        if (checkRegular) {
            viewBinding.callCheckerView.showCheckContents(getString(R.string.title_check_regular))
        }

        if (callDetail?.isOnetimeYn() == true && callDetail?.todayExpiredSoonYn == true) {
            viewBinding.callCheckerView.showCheckContents(getString(R.string.title_check_today_expired))
        }
    }

    // Asks the manager to confirm the other call of the group
    private fun showDoubleCheck() {
        // Names the call that still needs confirming: index 0 points to the second call, and any
        // other index points to the first.
        val callNumber: String = if (contentViewModel.callIndex == 0) "두 번째" else "첫 번째"

        show(viewBinding.txtPrice)
        viewBinding.btnThird.text = callNumber + " " + resources.getString(R.string.title_btn_double_check)
        viewBinding.layoutStatus.text =
                resources.getString(
                    R.string.title_regular_double_check,
                    callNumber
                )
        // Hides the accept buttons, so btnThird is the only action left until the double check
        // succeeds.
        hide(viewBinding.btnContainer)
    }

    /**
     * The message dialog is always shown first. Afterwards any failure other than this specific
     * case, including non-API errors, broadcasts a refresh.
     */
    private fun showError(error: Throwable) {
        DialogUtils.showInfoDialog(requireContext(), DialogContent(message = error.message))

        if (error is ResponseException) {
            // Error 704 on a regular call re-requests the duplicate-call check instead of refreshing
            if (error.code == 704 && callDetail?.isRegular == true) {
                requestDuplicate()
            } else {
                Analytics.send(of(PushType.REFRESH_CALL))
            }
        } else {
            Analytics.send(of(PushType.REFRESH_CALL))
        }
    }

    private fun showDuplicateCalls(list: List<DuplicateCall>) {
        // Each list received replaces the stored duplicates and clears their checked flag.
        if (regularPriorityDuplicateCalls == null) {
            regularPriorityDuplicateCalls = RegularPriorityDuplicateCalls().apply {
                duplicateCalls = list
                checkedDuplicateCalls = false
            }
        } else {
            regularPriorityDuplicateCalls!!.apply {
                duplicateCalls = list
                checkedDuplicateCalls = false
            }
        }

        // Shows the accept warning set in onViewCreated only while there are duplicate ids; a null
        // or empty result hides it.
        viewBinding.subTextPrice.visibility = if (regularPriorityDuplicateCalls!!.getDuplicateCallIds().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val CALL_INDEX = "call_index"
        /**
         * Puts the given index into the fragment arguments under CALL_INDEX, so each card of a
         * group is created with its own position.
         */
        fun newInstance(callIndex: Int): CallDetailContentFragment =
                CallDetailContentFragment().apply {
                    arguments = Bundle().apply {
                        putInt(
                            CALL_INDEX,
                            callIndex
                        )
                    }
                }
    }
}
