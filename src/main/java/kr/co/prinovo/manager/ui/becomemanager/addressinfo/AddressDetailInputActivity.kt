/*
 * Collects the detail part of an already chosen address and saves it, either as a new sign-up
 * address or as a change to an existing one. onCreate shows the passed address, wires the button
 * and then observes the view model. The button checks the input and routes by addressType to a
 * submit or a modify request. The view model's LiveData ends the screen: a successful modify
 * returns the updated Address to the caller, and a successful submit opens
 * LastJuminNumberInputActivity and finishes with RESULT_OK.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddressInputBinding
import app.findroot.DialogUtils
import app.ui.extensions.requestFocusAndShowKeyboard
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberInputActivity
import app.dialog.DialogContent

@AndroidEntryPoint
class AddressDetailInputActivity(override val layoutId:Int = R.layout.activity_manager_address_detail_input): HiltAddressDetailInputBase<AddressInputBinding>() {

    override val menuType = MenuType.MENU_NONE
    private val viewModel: AddressDetailInputViewModel by viewModels()

    /**
     * Writes the detail onto the shared Address, then picks the request: SIGN_UP submits a new
     * address, and any other type string modifies the existing one.
     */
    private fun applyDetailAddress(detail:String) {
        viewModel.updateDetail(detail)
        if (addressType== AddressType.SIGN_UP.name){
            submitAddress(detail)
        }
        else{
            modifyAddress(detail)
        }
    }

    companion object{
        /**
         * "EXTRA_ADDRESS" is the key the view model reads through its SavedStateHandle, which is
         * filled from these intent extras, so the key names must stay in step.
         */
        fun createIntent(context: Context, address: Address, type: AddressType, agreementIds: IntArray?): Intent {
            val intent = Intent(context, AddressDetailInputActivity::class.java)
            intent.putExtra("EXTRA_ADDRESS", address)
            intent.putExtra("EXTRA_ADDRESS_TYPE", type.name)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            intent.putExtra("EXTRA_AGREEMENT_IDS", agreementIds)
            return intent
        }
    }

    /**
     * Hands the modified address back to the launching screen under "EXTRA_ADDRESS_FOR_DISPLAY"
     * with RESULT_OK.
     */
    private fun finishWithAddress(address: Address) {
        val intent = Intent()
        intent.putExtra("EXTRA_ADDRESS_FOR_DISPLAY",address)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Each LiveData fires on only one outcome: addressLiveData after a successful modify, and
     * completedLiveData after a successful submit.
     */
    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
        viewModel.addressLiveData.observe(this) { finishWithAddress(it) }
        viewModel.completedLiveData.observe(this) { navigateToJuminInput(this) }
    }

    private fun modifyAddress(detailAddress: String) {
        viewModel.modifyAddress(detailAddress)
    }

    private fun submitAddress(detail: String) {
        viewModel.submitAddress(detail)
    }

    private fun setupNextButton() {
        binding.button.setDebouncedClickListener {
            val detailAddress = binding.input.editText.editableText.toString()
            // Only an exact empty string is rejected with a dialog; text made only of spaces goes
            // through.
            if (detailAddress.isEmpty()) {
                DialogUtils.showContentDialog(this, DialogContent(messageRes = R.string.fail_input_detail_address))
                return@setDebouncedClickListener
            }
            applyDetailAddress(detailAddress)
        }
    }

    private fun bindAddressInfo() {
        val address = viewModel.address
        setToolbarTitle("상세주소")
        binding.newAddress.setText(address.roadAddress)
        binding.oldAddress.setText(address.oldAddress)
        // Uses the same SIGN_UP test as applyDetailAddress, so the label matches the request the
        // button will send.
        binding.button.setTextWithRes(if (addressType == AddressType.SIGN_UP.name) R.string.common_next else R.string.common_change)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        requestFocusAndShowKeyboard(binding.input.editText, this,500)
        bindAddressInfo()
        setupNextButton()
        // Observers are attached in onCreate, before any click can start a request.
        observeViewModel()
    }

    /**
     * Starts the Jumin screen before finishing, so the flow moves forward while RESULT_OK goes
     * back to the screen that opened this one.
     */
    fun navigateToJuminInput(activity: Activity) {
        startActivity(LastJuminNumberInputActivity.newIntent(this, agreementIds))
        setResult(RESULT_OK)
        finish()
    }
}
