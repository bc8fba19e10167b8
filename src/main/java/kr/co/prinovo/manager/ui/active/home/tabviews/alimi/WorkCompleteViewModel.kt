/*
 * Runs the two network steps of the completion screen in viewModelScope. The first sends the
 * completion notice through LazyRepository, and the second reports a position through
 * GPSRepository. Outcomes reach the screen only through the callbacks it passes in, and the GPS
 * step calls its onSuccess on every path.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import android.location.Location

import androidx.lifecycle.viewModelScope

import analytics.EventLogger
import app.base2.BaseViewModel
import kotlin.reflect.KFunction0
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import repository.GPSRepository
import address.repository.LazyRepository

class WorkCompleteViewModel(
    private val repository: LazyRepository,
    private val gpsRepository: GPSRepository
) : BaseViewModel() {

    // 작업 완료 알림 전송하기
    fun sendCompletedCleaningNoti(
        scheduleId: Int,
        msgToUser: String,
        mockNow: String,
        onSuccess: KFunction0<Unit>,
        onError: (Throwable) -> Unit
    ) {
        // hideLoading sits in finally, so the loading state is cleared even when the request
        // throws or the coroutine is cancelled.
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.sendCompletedCleaningNoti(scheduleId, msgToUser, mockNow)) {
                    is ResultWrapper.Success -> {
                        onSuccess()
                    }
                    is ResultWrapper.Error -> {
                        // An Error whose throwable is null calls neither callback, so the screen
                        // stays open with no message. Other result types are ignored in the same
                        // way.
                        result.throwable?.let { onError(it) }
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun sendGpsForTracking(id: Int, locationInfo: Location, onSuccess: KFunction0<Unit>) {
        viewModelScope.launch {
            // A 0.0/0.0 position is taken as having no fix. It is logged as "zero" and the screen
            // is released without a network call.
            if (locationInfo.latitude == 0.0 && locationInfo.longitude == 0.0) {
                EventLogger.logWithParam("work-complete-gps", "zero", null)
                onSuccess()
                return@launch
            }

            when (val result = gpsRepository.sendGpsForTracking(id, locationInfo.latitude, locationInfo.longitude)) {
                is ResultWrapper.Success -> {
                    onSuccess()
                }
                is ResultWrapper.Error -> {
                    // A failed report still calls onSuccess so the screen closes, and only the
                    // event log records the throwable.
                    onSuccess()
                    EventLogger.logWithParam("work-complete-gps", "throwable", result.throwable.toString())
                }
                else -> {}
            }
        }
    }
}
