/*
 * Drives rescheduling either a call or a work schedule, depending on which object was passed in
 * through the saved state. loadTimeList fetches the times that can be chosen, and updateTimeList
 * turns them into a ModificationDate list. setTime stores the chosen date and duration, and builds
 * either a text message or change-dialog data. requestCallTimeChange, requestWorkTimeChange and
 * showChangeConfirm then read the stored dateTime, so setTime must run before them. Each request
 * shows loading, hides it in a finally block, and hands errors to handleError or the dialog
 * LiveData.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import address.repository.LazyRepository
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import app.debug.DateFormatter
import app.dialog.DialogContent
import kr.co.prinovo.common.api.result.ResultWrapper
import util.DateKeyFormatter
import dateutil.DateUtils
import log.Logger
import kr.co.prinovo.manager.api.model.ModifyTime
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.ui.active.workdetail.WorkDialogBuilder
import workchange.dialog.WorkChangeOrCancelData

class CallOrWorkChangeViewModel(
    val repository: LazyRepository,
    private val sate: SavedStateHandle
) : BaseViewModel() {

    /**
     * Set only when the saved value really is a ScheduleDetailV2. When it is non-null,
     * updateTimeList treats the list as work times.
     */
    var schedule: ScheduleDetailV2? = null

    /**
     * When present, this takes priority over schedule in loadTimeList and loadSafeNumber.
     */
    var callDetail: CallDetail? = null

    val safeNumberLiveData = MutableLiveData<SafeNumberV2>()

    val timeListLiveData = MutableLiveData<List<ModificationDate>>()
    val workDetailLiveData = MutableLiveData<WorkChangeOrCancelData>()
    val confirmMessageLiveData = MutableLiveData<String>()

    val timeMessageLiveData = MutableLiveData<String>()

    /**
     * Holds the last selection from setTime. It stays empty until setTime runs, and the request
     * methods send it as is.
     */
    private var dateTime: String = ""
    private var timeDuration: String = ""

    val successMessageLiveData = MutableLiveData<String>()

    val changeDoneLiveData = MutableLiveData<Unit>()

    init {
        // The safe cast leaves callDetail null for a missing value or a value of any other type.
        val callDetail = sate.get<Any>("EXTRA_CALL_DETAIL") as? CallDetail

        callDetail?.let {
            this.callDetail = it
        }

        val schedule = sate.get<Any>("EXTRA_SCHEDULE")

        if(schedule is ScheduleDetailV2)
            this.schedule = schedule
    }

    private fun loadCallTimeList() {
        // With no call id, nothing is fetched and the list keeps its previous value.
        val callId = callDetail?.call?.id ?: return
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.getTimeListToChangeCall(callId)) {
                    is ResultWrapper.Success -> updateTimeList(result.value)
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                // Running in finally clears the loading state even if the request throws.
                hideLoading()
            }
        }
    }

    private fun loadWorkTimeList() {
        val scheduleId = schedule?.id ?: return
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.getTimeListToChangeWork(scheduleId)) {
                    is ResultWrapper.Success -> updateTimeList(result.value)
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    private fun updateTimeList(timeList: Map<String, List<ModifyTime>>) {
        // Both the date key and the workTime flag depend on schedule being set. If there is no
        // start date, the list is not updated.
        val startDate = if (schedule != null) schedule?.startDate else callDetail?.firstStartDate

        startDate?.also {
            val dateKey = DateKeyFormatter.format(startDate)
            val workTime = this.schedule != null
            val list = ModificationDateMapper.mapToDates(timeList, dateKey, workTime)
            timeListLiveData.value = list
        }
    }

    fun setTime(dateTime: String, _timeDuration: String) {
        this.dateTime = dateTime
        this.timeDuration = _timeDuration
        // Expects a duration such as "9:00 ~ 12:00", which splits into two H:mm times. A value
        // without " ~ " throws, is logged, and falls back to an empty range text.
        val tag1 = try {
            val split = _timeDuration.split(" ~ ")
            val start = DateUtils.parse(split[0], "H:mm")
            val end = DateUtils.parse(split[1], "H:mm")

            if (start == null || end == null) ""
            else DateFormatter.formatRange(start, end)
        } catch (e: Exception) {
            Logger.log("tag1 e ${e.message}")
            ""
        }
        // A call with a call-schedule id gets a text message. Otherwise the schedule produces
        // dialog data, and with neither, nothing is emitted.
        if (callDetail?.callSchedule?.id != null)
            timeMessageLiveData.value = "${DateUtils.format(dateTime)}\n${tag1}으로"
        else {
            schedule?.let {
                workDetailLiveData.value = WorkDialogBuilder.createChangeDialogData(
                    it,
                    dateTime,
                    _timeDuration
                )
            }
        }
    }

    fun requestCallTimeChange() {
        val callId = callDetail?.call?.id ?: return
        viewModelScope.launch {
            // showLoading sits outside the try, but hideLoading still runs whatever the request
            // returns.
            showLoading()
            try {
                // On success, only the changeDoneLiveData event is sent and no text is shown.
                when (val result = repository.setToCallChange(callId, dateTime)) {
                    is ResultWrapper.Success -> changeDoneLiveData.value = Unit
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun requestWorkTimeChange() {
        val scheduleId = schedule?.id ?: return
        viewModelScope.launch {
            showLoading()
            try {
                // The success text is built from the formatted dateTime and the stored
                // timeDuration.
                when (val result = repository.setAgreementModify(scheduleId, dateTime)) {
                    is ResultWrapper.Success -> successMessageLiveData.value =
                        "${DateUtils.format(dateTime)} $timeDuration${"로 일정 변경되었습니다."}"
                    is ResultWrapper.Error -> handleError(result)
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun loadTimeList() {
        if (callDetail != null) {
            loadCallTimeList()
        }
        // A schedule with id 0 has no work time list to load
        else if (schedule?.id != 0 ) {
            // If schedule is null, null != 0 is true, so this still runs but returns at its own
            // null check.
            loadWorkTimeList()
        }
    }

    fun showChangeConfirm() {
        // The confirmation shows only the date, not the time range.
        confirmMessageLiveData.value = "${DateUtils.format(dateTime)}으로 일정을 변경하시겠습니까?"
    }

    fun loadSafeNumber() {
        // Uses the call's schedule id for calls and the schedule's own id otherwise.
        val scheduleId = if (callDetail != null) callDetail!!.callSchedule.id else schedule?.id
        if (scheduleId != null) {
            viewModelScope.launch {
                try {
                    showLoading()
                    when (val result = repository.getSafePhoneNumber(scheduleId)) {
                        is ResultWrapper.Success -> safeNumberLiveData.postValue(result.value)
                        is ResultWrapper.Error -> dialogLiveData.postValue(
                            DialogContent(title = result.throwable?.message)
                        )
                        else -> {}
                    }
                } finally {
                    hideLoading()
                }
            }
        }
    }
}
