/*
 * Holds the state of the alimi tab: it fetches an Alimi from the repository, stores it in
 * alimiState and turns its status into one-shot cleansing events for the view. Each user action
 * reads the current schedule from the stored Alimi, calls the matching repository request inside
 * viewModelScope and wraps it in showLoading and hideLoading. Actions that read alimiState.value!!
 * throw if no Alimi has been stored yet, so getAlimi must have succeeded before they run. Results
 * reach the UI as Event2-wrapped LiveData values, and navigationEvent tells the view which
 * calendar destination to open.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import analytics.EventLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import event.Event2
import app.debug.ifBothNotNull
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import kr.co.prinovo.manager.api.model.getCurrentScheduleEndTime
import log.Logger
import address.repository.LazyRepository
import kr.co.prinovo.manager.data.remote.repository.AlimiRepository
import app.findroot.RemainTimeFormatter
import util.emptyString

class AlimiViewModel(
    val repository: LazyRepository,
    val alimiRepository: AlimiRepository,
) : BaseViewModel() {
    /**
     * Starts as false inside Event2; only sendLateNoti changes it, posting true after a successful
     * late notice.
     */
    val cleanEnabled = MutableLiveData(Event2(false))
    val currentScheduleEvent: MutableLiveData<Event2<ScheduleDetailV2>> = MutableLiveData<Event2<ScheduleDetailV2>>()
    val nextScheduleEvent: MutableLiveData<Event2<ScheduleDetailV2>> = MutableLiveData<Event2<ScheduleDetailV2>>()
    val safePhoneNumberResult: MutableLiveData<Event2<SafeNumberV2>> = MutableLiveData<Event2<SafeNumberV2>>()
    /**
     * The false initial value keeps the !! in getClickCleanScope from throwing before
     * setClickCleanScope is called.
     */
    private val clickCleanScope = MutableLiveData(false)
    private val contentsUpdateEvent = MutableLiveData<Event2<Unit>>()
    val contentsUpdate: LiveData<Event2<Unit>> = contentsUpdateEvent

    private val _alimiState = MutableLiveData<Alimi>()
    val alimiState: LiveData<Alimi>
        get() = _alimiState

    val cleansingEvent = MutableLiveData<Event2<CleansingEvent>>()

    /**
     * Stores the Alimi with value, so it must run on the main thread. The statuses checked below
     * are compared with one value, so at most one cleansing event follows. NeedMoving is posted
     * only when both now and currentSchedule.startAt are non-null; otherwise no event is sent.
     */
    private fun applyAlimiState(value: Alimi) {
        _alimiState.value = value

        if (value.status == Alimi.Status.NEED_MOVING && value.now != null) {
            value.currentSchedule?.startAt?.let { startAt ->
                val restTime = RemainTimeFormatter.formatRemainTime(value.now, startAt)
                cleansingEvent.postValue(Event2(CleansingEvent.NeedMoving(restTime)))
            }
        }
        if (value.status == Alimi.Status.NEED_COMPLETE) {
            cleansingEvent.postValue(Event2(CleansingEvent.NeedComplete))
        }
    }

    val navigationEvent = MutableLiveData<CalendarAction>()

    /**
     * Reads only the stored state and sends no request. It emits only for CLEANING or
     * NEED_COMPLETE, and only when getSchedule finds a schedule for the current schedule's id; in
     * every other case nothing is posted.
     */
    private fun emitCurrentSchedule() {
        _alimiState.value?.let { alimi ->
            if (alimi.status == Alimi.Status.CLEANING || alimi.status == Alimi.Status.NEED_COMPLETE) {
                alimi.currentSchedule?.id?.let { id ->
                    alimi.getSchedule(id)?.let { s -> currentScheduleEvent.value = Event2(s) }
                }
            }
        }
    }

    /**
     * The ifBothNotNull check on alimi always passes after the !!, so only a null currentSchedule
     * stops the request. After the notice succeeds, the Alimi is fetched again inline rather than
     * through getAlimi, so the fresh state is applied before StartedCleansing is posted with its
     * end time.
     */
    private fun setStartCleansing() {

        alimiState.value!!.let { alimi ->
            ifBothNotNull(
                alimi,
                alimi.currentSchedule,
            ) { _, s ->
                viewModelScope.launch {
                    // The finally block hides the loading indicator even if a request throws or
                    // the coroutine is cancelled.
                    try {
                        showLoading()
                        val result = repository.sendStartedCleaningNoti(
                            s.id,
                            emptyString()
                        )
                        if (result is ResultWrapper.Success) {
                            //noti가 성공하면 alimi를 다시 호출해야 한다.
                            val result2 = repository.getAlimi()
                            if (result2 is ResultWrapper.Success) {
                                applyAlimiState(result2.value)
                                cleansingEvent.postValue(Event2(CleansingEvent.StartedCleansing(result2.value.getCurrentScheduleEndTime())))
                            } else if (result2 is ResultWrapper.Error) {
                                handleError(result2)
                            }
                        } else if (result is ResultWrapper.Error) {
                            handleError(result)
                        }
                    } finally {
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * On success, getAlimi starts its own coroutine with its own loading calls. This finally block
     * therefore runs hideLoading without waiting for that refetch.
     */
    private fun setStartMoving() {

        alimiState.value!!.let { alimi ->
            ifBothNotNull(alimi, alimi.currentSchedule) { _, s ->
                viewModelScope.launch {
                    try {
                        showLoading()
                        val result = repository.sendStartMovingNoti(s.id, emptyString())
                        if (result is ResultWrapper.Success) {
                            //noti가 성공하면 alimi를 다시 호출해야 한다.
                            getAlimi()
                        } else if (result is ResultWrapper.Error) {
                            handleError(result)
                        }
                    } finally {
                        hideLoading()
                    }
                }
            }
        }

    }

    /**
     * 정리 과정 이벤트 모음
     */
    sealed class CleansingEvent {
        /**
         * Posted by resetCleansingEvent.
         */
        object Idle : CleansingEvent()
        object NeedComplete : CleansingEvent()
        data class NeedMoving(val restTime: String) : CleansingEvent()

        data class StartedCleansing(val endTime: String) : CleansingEvent()
        /**
         * Carries the server's ResponseException from checkRemainWorkTime, so the view can react
         * to it instead of the generic error handling.
         */
        data class MoreTimeToCompleteCleansing(val responseException: ResponseException) : CleansingEvent()
    }

    fun getClickCleanScope(): Boolean {
        return clickCleanScope.value!!
    }

    /**
     * The parameter is non-nullable, so the stored value never becomes null.
     */
    fun setClickCleanScope(value: Boolean) {
        clickCleanScope.value = value
    }

    /**
     * id는 current schedule. id이다
     */
    fun getSafePhoneNumber(id: Int) {
        viewModelScope.launch {
            try {
                showLoading()
                val result = repository.getSafePhoneNumber(id)
                if (result is ResultWrapper.Success) {
                    safePhoneNumberResult.postValue(Event2(result.value))
                } else if (result is ResultWrapper.Error) {
                    handleError(result)
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Does nothing when no Alimi is stored or it has no current schedule.
     */
    fun requestCurrentSafePhoneNumber() {
        val alimi = alimiState.value
        val currentSchedule = alimi?.currentSchedule
        if (currentSchedule != null) {
            getSafePhoneNumber(currentSchedule.id)
        }
    }


    /**
     * Replaces the last cleansing event with Idle.
     */
    fun resetCleansingEvent() {
        cleansingEvent.postValue(Event2(CleansingEvent.Idle))
    }

    /**
     * A null scheduleId returns before Logger.reset and before any request. No loading indicator
     * is shown here.
     */
    fun maybeMoveAlimiTab(scheduleId: Int?) {
        scheduleId ?: return

        Logger.reset()

        viewModelScope.launch {
            val result = repository.getAlimi()

            if (result is ResultWrapper.Success) {
                val alimi = result.value
                // currentId can be null when there is no current schedule; it then never equals
                // the non-null scheduleId. For example, current id 12 and scheduleId 12 give
                // CalendarEmpty, while scheduleId 7 gives ScheduleCalendar(7).
                alimi.currentSchedule?.id.let { currentId ->
                    if (currentId == scheduleId) {
                        navigationEvent.value = CalendarEmpty
                    } else {
                        navigationEvent.value = ScheduleCalendar(scheduleId)
                    }
                }
            } else if (result is ResultWrapper.Error) {
                // alimi 정보를 가져오지 못해도 네비게이션은 수행
                navigationEvent.value = ScheduleCalendar(scheduleId)
            }
        }
    }

    /**
     * Logs a different event name from onMovingPopupButtonClick, then runs the same action.
     */
    fun onMovingButtonClick() {
        EventLogger.sendEvent("alimi--today--moving_button")
        setStartMoving()
    }

    fun onMovingPopupButtonClick() {
        EventLogger.sendEvent("alimi--today--moving_button_using_popup")
        setStartMoving()
    }

    fun onCleansingStart() {
        setStartCleansing()
    }

    /**
     * Only a success emits contentsUpdate. Errors are logged and not passed to handleError.
     */
    fun readUserContentsUpdate(contentsId: Int) = cleaningScopeLaunch {
        val result = alimiRepository.readUserContentsUpdate(contentsId)
        if (result is ResultWrapper.Success) {
            contentsUpdateEvent.value = Event2(Unit)
        } else if (result is ResultWrapper.Error) {
            Logger.e(result.throwable)
        }
    }

    fun sendLateNoti() {
        alimiState.value!!.let { alimi ->
            ifBothNotNull(alimi, alimi.currentSchedule) { _, s ->
                viewModelScope.launch {
                    try {
                        showLoading()
                        val result = repository.sendLateNoti(s.id)
                        if (result is ResultWrapper.Success) {
                            cleanEnabled.postValue(Event2(true))
                        } else if (result is ResultWrapper.Error) {
                            handleError(result)
                        }
                    } finally {
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Ignores the returned result and only logs exceptions the call throws. Unlike
     * readUserContentsUpdate, it never emits contentsUpdate.
     */
    fun setReadChange(contentsId: Int) {
        viewModelScope.launch {
            try {
                alimiRepository.readUserContentsUpdate(contentsId)
            } catch (e: Throwable) {
                Logger.log("error ${e}")
            }
        }
    }

    /**
     * On success, re-emits the current schedule from the stored state without refetching the
     * Alimi.
     */
    fun checkRemainWorkTime() {
        alimiState.value!!.let { alimi ->
            ifBothNotNull(alimi, alimi.currentSchedule) { _, s ->
                viewModelScope.launch {

                    try {
                        showLoading()
                        val result = repository.checkRemainTime(s.id)
                        if (result is ResultWrapper.Success) {
                            emitCurrentSchedule()

                        } else if (result is ResultWrapper.Error) {
                            // A null throwable matches neither branch, so the error is dropped
                            // silently. A ResponseException becomes MoreTimeToCompleteCleansing,
                            // and any other throwable goes to handleError.
                            result.throwable?.let { throwable ->
                                if (throwable is ResponseException) {
                                    cleansingEvent.postValue(
                                        Event2(
                                            CleansingEvent.MoreTimeToCompleteCleansing(
                                                throwable
                                            )
                                        )
                                    )
                                } else {
                                    handleError(result)
                                }
                            }
                        }
                    } finally {
                        hideLoading()
                    }

                }
            }
        }
    }

    /**
     * Logger.reset runs before the coroutine starts, not after the request finishes.
     */
    fun getAlimi() {

        Logger.reset()

        viewModelScope.launch {
            try {
                showLoading()
                val result = repository.getAlimi()
                if (result is ResultWrapper.Success) {
                    applyAlimiState(result.value)
                } else if (result is ResultWrapper.Error) {
                    handleError(result)
                }
            } finally {
                hideLoading()
            }
        }

    }
}
