/*
 * Loads one schedule's detail using the id read from the saved state and turns it into display
 * text, colours, box states and dialog data, each held in its own LiveData for the screen to
 * observe. Loading starts in init and goes through the repository into bindScheduleDetail, which
 * fills the display fields and the memo and sets scheduleDetail last. The user actions (safe
 * number, block toggle, cancel, reassign) read the id from scheduleDetail and quietly do nothing
 * until a detail has been bound. Every repository call runs in viewModelScope between showLoading
 * and hideLoading, and any Error result goes to handleError.
 */
package kr.co.prinovo.manager.ui.active.workdetail

import address.repository.LazyRepository
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import app.debug.DateFormatter
import app.dialog.model.LeftImageAndRightButtonData
import app.dialog.model.RightIconAndMiddleLineData
import event.Event2
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.ScheduleV2
import log.Logger
import schedule.CustomerInfoFactory
import review.ReviewInfo
import workchange.dialog.WorkChangeOrCancelData

class WorkDetailViewModel(
    private val repository: LazyRepository,
    private val context: Context,
    private val savedState: SavedStateHandle
) : BaseViewModel() {
    private val headline = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val address = MutableLiveData<String>()
    private val workTime = MutableLiveData<String>()
    private val summary = MutableLiveData<String>()
    private val backgroundColor = MutableLiveData(R.color.bg_default)
    private val messageEvent = MutableLiveData<RouteDialog>()
    private val reviewState = MutableLiveData<ReviewInfo>()
    private val bottomInfo = MutableLiveData<LeftImageAndRightButtonData?>()
    private val loadingEvent = MutableLiveData<Unit>()
    private val headerState = MutableLiveData<RightIconAndMiddleLineData>()
    private val actionState = MutableLiveData<RightIconAndMiddleLineData?>()
    private val scheduleDetail = MutableLiveData<ScheduleDetailV2>()
    private val safePhoneNumber = MutableLiveData<Event2<SafeNumberV2>>()
    private val scheduleChanged = MutableLiveData<ScheduleDetailV2>()
    /**
     * Stays empty until a detail is bound. It is reused in dialog text, in the cancel dialog data
     * and in the cancel toast.
     */
    private var scheduleMemo: String = ""
    /**
     * The saved state must hold this key. A missing value fails the cast to Int while the
     * ViewModel is being built.
     */
    private val scheduleId = savedState.get<Int>("EXTRA_SCHEDULE_ID") as Int
    private val toastMessage = MutableLiveData<String>()

    fun getHeadline(): MutableLiveData<String> {
        return headline
    }

    fun getSubtitle(): MutableLiveData<String> {
        return subtitle
    }

    fun getAddress(): MutableLiveData<String> {
        return address
    }

    fun getWorkTime(): MutableLiveData<String> {
        return workTime
    }

    fun getSummary(): MutableLiveData<String> {
        return summary
    }

    fun getBackgroundColor(): MutableLiveData<Int> {
        return backgroundColor
    }

    fun getMessageEvent(): MutableLiveData<RouteDialog> {
        return messageEvent
    }

    fun getReviewState(): MutableLiveData<ReviewInfo> {
        return reviewState
    }

    fun getBottomInfo(): MutableLiveData<LeftImageAndRightButtonData?> {
        return bottomInfo
    }

    fun getLoadingEvent(): MutableLiveData<Unit> {
        return loadingEvent
    }

    fun getHeaderState(): MutableLiveData<RightIconAndMiddleLineData> {
        return headerState
    }

    fun getActionState(): MutableLiveData<RightIconAndMiddleLineData?> {
        return actionState
    }

    fun getScheduleDetail(): MutableLiveData<ScheduleDetailV2> {
        return scheduleDetail
    }

    fun getSafePhoneNumber(): MutableLiveData<Event2<SafeNumberV2>> {
        return safePhoneNumber
    }

    fun getScheduleChanged(): MutableLiveData<ScheduleDetailV2> {
        return scheduleChanged
    }

    fun getScheduleMemo(): String {
        return scheduleMemo
    }

    fun getScheduleId(): Int {
        return scheduleId
    }

    fun getToastMessage(): MutableLiveData<String> {
        return toastMessage
    }

    /**
     * Null until the first successful load. After that it is built fresh on each read from the
     * current detail and memo.
     */
    val messageInfo: WorkChangeOrCancelData?
        get() {
            val detail = scheduleDetail.value

            if (detail == null) return null

            return WorkDialogBuilder.createCancelDialogData(detail, scheduleMemo)
        }

    val calendarEventInfo: WorkChangeOrCancelData?
        get() {
            val detail = scheduleDetail.value

            if (detail == null) return null

            return WorkDialogBuilder.createOtherManagerChangeData(detail, scheduleMemo)
        }

    /**
     * Picks the dialog for a tap on the action box. A null or blank errorMessage gives a confirm
     * dialog that embeds the memo. Any other text is shown as it is in an ErrorDialog.
     */
    private fun showScheduleError(v: ScheduleDetailV2) {
        if (v.scheduleBox.errorMessage.isNullOrBlank()) messageEvent.value =
            ConfirmChangeDialog("$scheduleMemo, 일정을\n어떻게 변경하시겠습니까?")
        else messageEvent.value = ErrorDialog(v.scheduleBox.errorMessage)
    }

    /**
     * The header box and the action box are set in both branches. reviewState is only emitted when
     * there are badges or non-blank review text, so otherwise it keeps its earlier value.
     */
    private fun bindBadgeState(v: ScheduleDetailV2) {
        headerState.value = WorkDialogBuilder.createCompleteBoxInfo(context, v)

        if (v.badges.isNullOrEmpty() && v.reviewToManager.isNullOrBlank()) {
            actionState.value = WorkDialogBuilder.createScheduleBoxInfo(context, v)
        } else {
            reviewState.value = ReviewInfo(badges = v.badges, reviewToManager = v.reviewToManager)
            actionState.value = WorkDialogBuilder.createScheduleBoxInfo(context, v)
        }
    }

    private fun bindScheduleDetail(v: ScheduleDetailV2) {
        // Emitted before any field is bound, separately from the showLoading and hideLoading pair
        // around the request.
        loadingEvent.value = Unit
        try {
            // The first line of the schedule message serves as the memo
            scheduleMemo = v.scheduleBox.message.split("\n")[0]
        } catch (t: Throwable) {
            Logger.error("tag1 error ${t.message}")
        }

        val baseScheduleInfo = v.getBaseScheduleInfo()
        // A null completeBox falls into the else branch. Only CANCELED gets the dimmed colour.
        when (v.completeBox?.type) {
            ScheduleV2.Status.CANCELED -> {
                backgroundColor.value = R.color.dim_bu
            }

            else -> backgroundColor.value = R.color.bl_main
        }
        headline.value = WorkDialogBuilder.getDisplayDateText(baseScheduleInfo)

        subtitle.value = WorkDialogBuilder.getScheduleDateText(
            context,
            baseScheduleInfo,
            v,
            scheduleMemo
        )

        address.value = WorkDialogBuilder.getSquareText(context, v)

        workTime.value = DateFormatter.minuteToDisplayString(v.worktime)

        summary.value = WorkDialogBuilder.getPriceText(context, v)

        // With a completeBox present, the badge and review path is used. Without one, the action
        // box gets a click listener that captures this detail and opens the error or confirm
        // dialog.
        if (v.completeBox != null) {
            bindBadgeState(v)
        } else {
            val box = WorkDialogBuilder.createScheduleBoxInfo(context, v)
            box.clickListener = {
                showScheduleError(v)
            }
            actionState.value = box
        }
        bottomInfo.value = CustomerInfoFactory.createCustomerCardFromSchedule(v)
        // Set last, so observers of scheduleDetail see the other fields already filled. This is
        // also what makes the action methods usable.
        scheduleDetail.value = v
    }

    /**
     * Returns at once if no detail is loaded. The result is wrapped in Event2 and posted with
     * postValue.
     */
    fun requestSafePhoneNumber() {
        val id = scheduleDetail.value?.id ?: return
        viewModelScope.launch {
            try {
                showLoading()
                val response = repository.getSafePhoneNumber(id)
                when (response) {
                    is ResultWrapper.Success -> safePhoneNumber.postValue(Event2(response.value))
                    is ResultWrapper.Error -> handleError(response)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * The id passed in may differ from the scheduleId field, as when setVisitOther loads another
     * schedule. On Error the bound fields keep their current values.
     */
    fun loadWorkDetail(scheduleId: Int) {
        viewModelScope.launch {
            try {
                showLoading()
                val response = repository.getWorkDetailV2(scheduleId)
                when (response) {
                    is ResultWrapper.Success -> {
                        bindScheduleDetail(response.value)
                    }
                    is ResultWrapper.Error -> handleError(response)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Re-emits the current detail to scheduleChanged. It does nothing before a detail is loaded.
     */
    fun notifyScheduleChanged() {
        scheduleDetail.value?.let {
            scheduleChanged.value = it
        }
    }

    /**
     * A success changes no local state and does not reload, so the displayed detail stays as it
     * was.
     */
    fun onClickNeverGo() {
        val scheduleId = scheduleDetail.value?.id ?: return

        viewModelScope.launch {
            try {
                showLoading()
                val response = repository.toggleBlockUser(scheduleId)
                when (response) {
                    is ResultWrapper.Success -> {
                    }
                    is ResultWrapper.Error -> handleError(response)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * On success the toast is built, then the same schedule is reloaded. loadWorkDetail launches
     * its own coroutine with its own loading pair, while this coroutine's finally runs straight
     * after that launch.
     */
    fun setCancelWork() {
        val scheduleId = scheduleDetail.value?.id ?: return

        viewModelScope.launch {
            try {
                showLoading()
                val response = repository.setAgreementCancel(scheduleId)

                when (response) {
                    is ResultWrapper.Success -> {
                        val detail = scheduleDetail.value
                        detail?.let {
                            // The time range uses the H:mm pattern joined by "~". For example, a
                            // start of 09:00 and an end of 12:30 give "9:00~12:30".
                            val message = DateFormatter.formatTimeRange(
                                startAt = it.startDate,
                                endAt = it.endDate,
                                pattern = "H:mm",
                                format = "%s~%s"
                            )
                            // Built from the memo and times bound before the reload, so it
                            // describes the schedule as it was before the cancel.
                            toastMessage.value =
                                "$scheduleMemo ${message} 업무 취소되었습니다."
                        }
                        loadWorkDetail(scheduleId)
                    }
                    is ResultWrapper.Error -> handleError(response)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * On success the screen reloads the schedule with cancelScheduleId from the response. The
     * scheduleId field is not updated, so getScheduleId keeps returning the id from the saved
     * state.
     */
    fun setVisitOther() {
        val scheduleId = scheduleDetail.value?.id ?: return

        viewModelScope.launch {
            try {
                showLoading()
                when (val response = repository.setAgreementRollbackOneTime(scheduleId)) {
                    is ResultWrapper.Success -> {
                        toastMessage.value = "일정이 다른 매니저님으로 변경되었습니다."
                        loadWorkDetail(response.value.cancelScheduleId)
                    }
                    is ResultWrapper.Error -> handleError(response)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Property initialisers and init blocks run in declaration order. Because this block comes
     * last, every LiveData and scheduleId already exist when the first load starts.
     */
    init {
        loadWorkDetail(scheduleId)
    }
}
