/*
 * Shows a phone number entry screen whose view model checks the number and publishes it, and each
 * published number opens PhoneVerificationActivity. The integer type extra, 1 when absent, sets
 * the title, the verification request code and how a successful result is returned. When
 * verification reports RESULT_OK, this screen copies that result to its caller and finishes.
 * createIntent sets the type together with the menu and navigation icon extras that match it.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.observeLoadingAndDialog
import app.databinding.PhoneInputBinding
import kr.co.prinovo.manager.R
import app.ui.extensions.showKeyboard

class PhoneInputActivity(
	override val layoutId: Int = R.layout.activity_phone_input
) : PhoneInputBaseActivity<PhoneInputBinding>() {

	override val menuType: MenuType = MenuType.MENU_QUESTION

	val viewModel by viewModels<PhoneInputViewModel>()

	/**
	 * Type 2 gives the auth title and request code 1007, and any other value behaves like type 1.
	 */
	private var type: Int = 1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.viewModel = viewModel
		binding.lifecycleOwner = this
		binding.executePendingBindings()
		observeLoadingAndDialog(viewModel)
		// The question menu is hidden only when the extra is explicitly false, which createIntent
		// does for from = 2.
		if (!(intent.getBooleanExtra("EXTRA_HAS_MENU_QUESTION", true))) {
			setMenuType(MenuType.MENU_NONE)
		}
		type = intent.getIntExtra("EXTRA_TYPE", 1)
		binding.count = type
		with(viewModel) {
			// Every new value posted by the view model starts a new verification screen.
			// A value kept from before recreation is delivered again on observe and is skipped once.
			var skipRetained = savedInstanceState != null && phoneNumber.value != null
			phoneNumber.observe(this@PhoneInputActivity) {
				if (skipRetained) skipRetained = false else startVerification(it)
			}
		}
		with(binding) {
			// Posting to the root view delays opening the keyboard until the current layout pass
			// has finished.
			root.post {
				showKeyboard()
			}
		}
		updateTitle()
	}

	private fun startVerification(phoneNumber: String) {
		// For example, type 1 uses request 1001 and type 2 uses 1007, so onActivityResult can tell
		// which result to forward.
		startActivityForResult(
			PhoneVerificationActivity.createIntent(
				this@PhoneInputActivity,
				phoneNumber,
				type
			),
			if (type == 1) 1001 else 1007
		)
	}

	private fun showKeyboard() {
		val editText = binding.phoneInputField.editText
		showKeyboard(editText, this@PhoneInputActivity)
	}

	private fun updateTitle() {
		binding.titleView.text = getString(
			if (type == 2) R.string.auth_title else R.string.sign_title1
		)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// When verification is cancelled, this screen stays open so the user can try again.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				1001 -> {
					setResult(Activity.RESULT_OK)
					finish()
				}
				1007 -> {
					// Only the 1007 path forwards the verification data, while 1001 returns
					// RESULT_OK with no data.
					setResult(Activity.RESULT_OK, data)
					finish()
				}
			}
		}
	}

	companion object IntentFactory {
		fun createIntent(context: Context, from: Int = 1): Intent {
			val intent = Intent(context, PhoneInputActivity::class.java)
				.putExtra("EXTRA_TYPE", from)
			// Any other value gets only EXTRA_TYPE, so the menu stays visible by default.
			when (from) {
				1 -> intent.putExtra("EXTRA_HAS_MENU_QUESTION", true).putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.NONE.name)
				2 -> intent.putExtra("EXTRA_HAS_MENU_QUESTION", false).putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.CLOSE_B.name)
			}
			return intent
		}
	}
}
