/*
 * Fetches the server GPS status into two LiveData streams and GpsHelper's status flow, requests
 * location through a checker chosen from that status, asks for background location permission, and
 * keeps the stored permission preference in step with the device. getGpsStatusAndTracking feeds
 * status with a loading indicator, while getGpsStatusForChecking feeds checkingStatus and returns
 * its Job. requestGps expects a GpsStatus already fetched by one of these calls. syncGpsStatus
 * uploads only when the device permission differs from the stored preference.
 */
package kr.co.prinovo.manager.ui.gps

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.base2.ManagerSettings
import debug.DebugHelper
import gps.GpsHelper
import gps.GpsNotOnceChecker
import gps.GpsOnceChecker
import gps.GpsStatusUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.GpsStatus
import gps.GpsPermissionStatus
import location.GpsPermissions
import permission.PermissionRequester
import log.Logger
import permission.PermissionCallback
import repository.GPSRepository

class GpsViewModel(private val gpsRepository: GPSRepository) : BaseViewModel() {

    private val mutableStatus = MutableLiveData<GpsStatus>()
    val status: LiveData<GpsStatus> = mutableStatus

    private val mutableCheckingStatus = MutableLiveData<GpsStatus>()
    val checkingStatus: LiveData<GpsStatus> = mutableCheckingStatus

    /**
     * When realGpsActiveYn is false, the need-to-request flag is cleared and GpsNotOnceChecker
     * handles the result; when true, the flag is left as is and GpsOnceChecker is used. gpsOnceYn
     * is passed through to GpsHelper unchanged.
     */
    fun requestGps(activity: Activity, gpsStatus: GpsStatus) {
        if (!gpsStatus.realGpsActiveYn) {
            ManagerSettings.setNeedToRequestGps(false)
        }
        val callback = if (gpsStatus.realGpsActiveYn) {
            GpsOnceChecker(activity, gpsRepository)
        } else {
            GpsNotOnceChecker(activity, gpsRepository)
        }
        GpsHelper.request(activity, callback, gpsStatus.gpsOnceYn)
    }

    /**
     * 백그라운드 위치 권한 상태를 확인한다.
     */
    fun checkGpsEnabled(activity: Activity) {
        // If the background permission is granted (attach), only a log line is written; otherwise
        // (detach), the settings screen is opened through DebugHelper so the user can grant it by
        // hand.
        PermissionRequester.request(activity,
            object : PermissionCallback {
                override fun attach(context: Context) {
                    Logger.info("--- success!")
                }

                override fun detach(context: Context) {
                    DebugHelper.openSettings(activity)
                }
            }, false, GpsPermissions.permissionsFor(GpsPermissionStatus.BACKGROUND))
    }

    /**
     * On success the status LiveData is updated and the same value is emitted to GpsHelper's
     * status flow. On error only the throwable, if any, is logged, so observers keep the previous
     * value.
     */
    fun getGpsStatusAndTracking() {
        viewModelScope.launch {
            showLoading()
            // hideLoading is in finally, so the loading ends even when the fetch throws or the
            // coroutine is cancelled.
            try {
                val wrapper = gpsRepository.getGpsStatus()
                if (wrapper is ResultWrapper.Success) {
                    mutableStatus.value = wrapper.value
                    GpsHelper.statusFlow().emit(wrapper.value)
                } else if (wrapper is ResultWrapper.Error) {
                    wrapper.throwable?.let {
                        Logger.error(it)
                    }
                }
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Same fetch as getGpsStatusAndTracking, but it shows no loading, writes checkingStatus
     * instead of status, and returns the Job so the caller can wait for it or cancel it.
     */
    fun getGpsStatusForChecking(): Job {
        return cleaningScopeLaunch {
            val wrapper = gpsRepository.getGpsStatus()
            if (wrapper is ResultWrapper.Success) {
                mutableCheckingStatus.value = wrapper.value
                GpsHelper.statusFlow().emit(wrapper.value)
            } else if (wrapper is ResultWrapper.Error) {
                wrapper.throwable?.let {
                    Logger.error(it)
                }
            }
        }
    }

    /**
     * 현재 선호 옵션값과 설정된 옵션값을 비교한다.
     * 만약 달라진게 발견된다면 변경된 위치 설정값을 저장하고 전송한다.
     */
    fun syncGpsStatus(context: Context) {
        viewModelScope.launch {
            val status = GpsStatusUtil.getPermissionStatus(context)
            // The current permission is emitted on every call, before the comparison, even when
            // nothing is saved or sent.
            GpsHelper.syncFlow().emit(status)
            val preferenceStatus = GpsPermissionStatus.fromName(ManagerSettings.getGpsPermission())
            // An empty stored value counts as a change. For example, stored BACKGROUND with the
            // current status also BACKGROUND means nothing is saved or sent. The preference is
            // saved before the upload, so a failed send does not cause a resend on the next call
            // unless the status changes again.
            if (TextUtils.isEmpty(ManagerSettings.getGpsPermission()) || preferenceStatus != status) {
                ManagerSettings.setGpsPermission(status)
                val wrapper = GpsStatusUtil.sendGpsStatus(context, gpsRepository)
                if (wrapper is ResultWrapper.Error) {
                    wrapper.throwable?.let {
                        Logger.error(it)
                    }
                }
            }
        }
    }
}
