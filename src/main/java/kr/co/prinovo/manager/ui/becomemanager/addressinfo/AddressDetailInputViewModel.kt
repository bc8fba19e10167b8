/*
 * Holds the Address passed to the detail screen and sends it to AddressRepository. Both requests
 * first write the detail into that same Address object and then run in cleaningScopeLaunch.
 * Success is signalled on a LiveData, and an Error result goes to handleError.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import address.repository.AddressRepository
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.api.result.ResultWrapper

class AddressDetailInputViewModel @ViewModelInject constructor(private val addressRepo: AddressRepository,
                                                               @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once and asserted non-null, so creation throws when the screen is opened without
     * "EXTRA_ADDRESS"; its detail is then changed in place.
     */
    val address = savedStateHandle.get<Address>("EXTRA_ADDRESS")!!
    val addressLiveData = MutableLiveData<Address>()
    val completedLiveData = MutableLiveData<Unit>()


    fun modifyAddress(addressDetail:String){
        updateDetail(addressDetail)
        cleaningScopeLaunch {
            // Sends the whole Address, including the new detail; on success the same object is
            // posted back to the activity.
            val result = addressRepo.modifyAddress(address = address)
            // A result that is neither Success nor Error is ignored, leaving the screen open with
            // no message.
            if (result is ResultWrapper.Success<*>) {
                addressLiveData.value = address
            } else if (result is ResultWrapper.Error) {
                handleError(result)
            }
        }
    }

    fun updateDetail(addressDetail: String){
        address.detail = addressDetail
    }

    fun submitAddress(detailAddress:String) {
        updateDetail(detailAddress)
        cleaningScopeLaunch {
            // Sends the fields one by one; completion carries no data, only Unit.
            val result = addressRepo.submitAddress(bcode = address.bcode, oldAddress = address.oldAddress, roadAddress = address.roadAddress, detail = address.detail, zipcode = address.zipcode)
            if (result is ResultWrapper.Success<*>) {
                completedLiveData.value = Unit
            } else if (result is ResultWrapper.Error) {
                handleError(result)
            }
        }
    }

}
