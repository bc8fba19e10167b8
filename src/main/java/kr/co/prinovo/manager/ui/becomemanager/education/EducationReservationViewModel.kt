/*
 * Loads and changes education reservation data through the repository and exposes each result as
 * LiveData for the UI. Every request runs in a coroutine wrapped in showLoading and hideLoading,
 * with hideLoading in finally so the indicator clears even if the call throws or is cancelled.
 * Only success results are published. Any other result is dropped, so observers keep their
 * previous value. The cluster list loads on demand, while the other requests start only when their
 * method is called.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import address.repository.LazyRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.ClusterView
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.EducationView
import kr.co.prinovo.manager.api.model.StatusList

class EducationReservationViewModel(private val repository: LazyRepository) : BaseViewModel() {
    /**
     * Public and mutable, written by getPlaceByIdV2 once a place has been attached.
     */
    val educationView = MutableLiveData<EducationView>()
    /**
     * Holds the result of making a new reservation, kept apart from reservedInfo, which holds a
     * fetched existing reservation.
     */
    val reservationInfo = MutableLiveData<EducationReservedInfoV2>()

    // Loads the education clusters once the data is observed
    val educationCLusterData = liveData<List<ClusterView>> {
        // The liveData builder starts this block when an observer becomes active. If it is
        // cancelled after observers leave, it can run again later, so loading may show again.
        try {
            showLoading()
            when (val result = repository.getEducationClusters()) {
                is ResultWrapper.Success -> {
                    emit(result.value.clusters)
                }
                else -> {}
            }
        } finally {
            hideLoading()
        }
    }

    private val _centerList = MutableLiveData<List<EducationView>>()
    val centerList: LiveData<List<EducationView>> = _centerList
    private val _reservedInfo = MutableLiveData<EducationReservedInfoV2>()
    val reservedInfo: LiveData<EducationReservedInfoV2> = _reservedInfo

    private val _statusList = MutableLiveData<StatusList>()
    val statusList: LiveData<StatusList> = _statusList

    fun getReservedEducationInfo() {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.getReservedEducationInfo()) {
                    is ResultWrapper.Success -> {
                        // Set with value here, while the other methods use postValue, which
                        // applies on a later main-thread pass. Here observers see the value at
                        // once.
                        _reservedInfo.value = result.value
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun reservationEducation(educationCenterId: Int) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.reservationEducation(educationCenterId)) {
                    is ResultWrapper.Success -> {
                        // Goes to reservationInfo, not _reservedInfo, so a new reservation and a
                        // fetched one reach different observers.
                        reservationInfo.postValue(result.value)
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun cancelEducation() {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.cancelEducation()) {
                    is ResultWrapper.Success -> {
                        // The cancel result is a StatusList, so reservedInfo keeps its old value
                        // until getReservedEducationInfo runs again.
                        _statusList.postValue(result.value)
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun getEducationCenterDataByRegion(region: String, produceEnabled: Boolean) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.getEducationCenters(region, produceEnabled)) {
                    is ResultWrapper.Success -> {
                        // Replaces the whole list. A failed lookup leaves the previous region's
                        // centers in place.
                        _centerList.postValue(result.value.educationCenters)
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }

    fun getPlaceByIdV2(education: EducationView) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = repository.getPlaceById(education.placeId)) {
                    is ResultWrapper.Success -> {
                        // Changes the passed entry in place before posting it, so any other
                        // reference to this same object also sees the place.
                        education.setPlace(result.value)
                        educationView.postValue(education)
                    }
                    else -> {}
                }
            } finally {
                hideLoading()
            }
        }
    }
}
