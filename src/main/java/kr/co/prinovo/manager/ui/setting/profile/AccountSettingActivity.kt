/*
 * Shows account settings: a marketing-consent switch seeded from the launching intent, a logout
 * item and a withdrawal item. Tapping the switch asks ManagerProfileViewModel to toggle the
 * option. Each value from its marketing LiveData then sets the switch, shows a toast with the new
 * state and today's date, and marks the result RESULT_OK for the caller. Logout asks for
 * confirmation, then logs out and restarts at phone input in a new task.
 */
package kr.co.prinovo.manager.ui.setting.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.base2.ManagerSettings
import base.MenuType
import app.base2.NavigationIconType
import app.debug.DateFormatter
import app.debug.Tracker
import app.debug.setSafeClickListener
import app.dialog.MessageDialog
import app.databinding.BaseTextGroupBinding
import log.Logger
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.BooleanValue
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import java.util.Date

class AccountSettingActivity : AccountSettingBaseActivity<BaseTextGroupBinding>() {
    override val menuType = MenuType.MENU_NONE
    override val layoutId = R.layout.activity_account_setting
    private val viewModel by viewModels<ManagerProfileViewModel>()

    companion object {
        // The EXTRA_MARKETING_YN key must match the one read in onCreate.
        fun newIntent(context: Context, marketingYn: Boolean): Intent {
            val intent = Intent(context, AccountSettingActivity::class.java)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            intent.putExtra("EXTRA_MARKETING_YN", marketingYn)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.txt_manager_account)

        // This defaults to false when the extra is absent, so the switch starts off.
        val marketingOpt = intent.getBooleanExtra("EXTRA_MARKETING_YN", false)
        binding.switchMarketing.isChecked = marketingOpt

        binding.switchMarketing.setSafeClickListener {
            toggleMarketing()
        }

        binding.logoutItem.setSafeClickListener {
            showLogoutDialog()
        }

        binding.withdrawItem.setSafeClickListener {
            startActivity(UnregisterActivity.createIntent(this))
        }

        observeMarketing()
    }

    private fun showLogoutDialog() {
        val dialog = MessageDialog(this)
        dialog.setTitle(R.string.txt_logout_dialog)
        dialog.setSecondaryButton {
            Tracker.sendServer(this, true)
            ManagerSettings.logout()
            val intent = PhoneInputActivity.createIntent(this)
            // Start the sign-in flow as a fresh task
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        dialog.setPrimaryButton(R.string.common_cancel)
        // A failure to show the dialog is only logged, and the screen stays as it was.
        try {
            dialog.show()
        } catch (e: Exception) {
            Logger.e(e)
        }

    }

    private fun observeMarketing() {
        viewModel.marketing.observe(this) {
            onMarketingChanged(it)
        }
    }

    private fun onMarketingChanged(marketing: BooleanValue) {
        showMarketingState(marketing.value)
        // This is set on every marketing change, so the launching screen knows the setting may
        // differ from what it passed in.
        setResult(Activity.RESULT_OK)
    }

    private fun showMarketingState(isMarketing: Boolean) {
        val msg = resources.getString(if (isMarketing) R.string.marketing_agreed else R.string.marketing_disagreed) + "\n" + DateFormatter.formatDate(
            Date()
        )
        // The switch is set again from the view model's value, overriding whatever state the click
        // left on it.
        binding.switchMarketing.isChecked = isMarketing
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun toggleMarketing() {
        viewModel.toggleReceiveMarketingMessageOption()
    }

}
