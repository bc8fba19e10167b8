/*
 * Stores the raw phone field text and checks it when the button is pressed. An empty number and an
 * invalid mobile number each show their own error dialog, and a valid number is posted to
 * phoneNumber.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker
import app.base2.BaseViewModel
import app.dialog.DialogContent
import kr.co.prinovo.manager.R
import app.debug.PhoneUtils
import util.removeWhiteSpace
import util.text

/**
 * NOTE
 *  - 전화번호(휴대폰) 입력
 *
 */

class PhoneInputViewModel : BaseViewModel() {
	val phoneNumber = MutableLiveData<String>()
	private val input: MutableLiveData<CharSequence> = MutableLiveData()

	private fun showEmptyPhoneError() {
		dialogLiveData.value = DialogContent(messageRes = R.string.fail_phone_number_1)
	}

	private fun showInvalidPhoneError() {
		dialogLiveData.value = DialogContent(messageRes = R.string.fail_phone_number_2)
	}

	fun onPhoneNumberChanged(input: CharSequence) {
		this.input.value = input
	}

	fun onButtonClick() {
		// The analytics call runs before validation, so it is logged on every click, even when the
		// click fails.
		AnalyticsTracker.logTerm()

		val input =
			removeWhiteSpace(input.text())

		// Because emptiness is checked first, an empty field shows the empty message instead of
		// the invalid one.
		if (input.isEmpty()) {
			showEmptyPhoneError()
		} else if (!PhoneUtils.isMobileNumber(
				input,
				false
			)
		) {
			showInvalidPhoneError()
		} else {
			// Emits the whitespace-stripped copy that passed the checks.
			phoneNumber.value = "$input"
		}
	}
}
