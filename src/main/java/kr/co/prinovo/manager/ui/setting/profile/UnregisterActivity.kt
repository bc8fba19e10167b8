/*
 * Collects a withdrawal reason and a confirmation checkbox, asks for final confirmation, and then
 * calls ManagerProfileViewModel.leave. onLeaveResult reacts to the published Leave: on success it
 * logs out and restarts at the splash screen, and on failure it shows the server's message with an
 * option to call the call center.
 */
package kr.co.prinovo.manager.ui.setting.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import log.Logger
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Leave
import app.base2.ManagerSettings
import app.base2.MenuType
import app.base2.NavigationIconType
import app.debug.PhoneUtils
import app.debug.Tracker
import app.debug.setSafeClickListener
import app.dialog.DialogContent
import app.dialog.MessageDialog
import app.findroot.CompanyDialer
import app.findroot.DialogUtils
import app.databinding.ConfirmFormBinding
import event.SettingsStore
import kr.co.prinovo.manager.ui.splash.SplashActivity

class UnregisterActivity(@LayoutRes
private val layoutResId: Int = R.layout.activity_unregister, override val menuType: MenuType = MenuType.MENU_NONE) : UnregisterBaseActivity<ConfirmFormBinding>() {
    private val viewModel: ManagerProfileViewModel by viewModels()

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, UnregisterActivity::class.java)
            // The navigation icon type is stored as the enum's name string, not as the enum
            // itself.
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            return intent
        }

        private fun UnregisterActivity.onLeaveResult(leave: Leave) {
            if (leave.success) {
                DialogUtils.showContentDialog(this, DialogContent(title = "탈퇴 완료")) {
                    Tracker.sendServer(this, true)
                    // Inside the dialog callback, tracking runs first, then logout, and only then
                    // is the splash screen started.
                    ManagerSettings.logout()
                    startActivity(SplashActivity.LAUNCHER.createIntent(this))
                }
            } else {
                val dialog = MessageDialog(this)
                dialog.setTitle(null, "탈퇴 불가")
                // The message comes from the throwable, so it is null when the Leave carries no
                // throwable or the exception has no message.
                dialog.setMessage(null, leave.throwable?.message)
                dialog.setSecondaryButton(R.string.common_ok) {
                    dialog.dismiss()
                }
                dialog.setPrimaryButton(R.string.common_calling) {
                    PhoneUtils.dial(this, CompanyDialer.formatPhoneNumber(SettingsStore.getCallCenterNumber()))
                    dialog.dismiss()
                }

                // Any exception raised while showing the dialog is logged instead of crashing the
                // activity.
                try {
                    dialog.show()
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }

        }

        // Keeps the parent from stealing touches while the reason field is being scrolled
        private fun onEditTouch(v: View, event: MotionEvent): Boolean {
            when (v.id) {
                R.id.edit_unregister -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking with ACTION_MASK strips the pointer index bits, so only the action
                    // code is compared. Lifting the finger hands touch interception back to the
                    // parent.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles
            // scrolling, focus and the cursor itself.
            return false
        }
    }

    private fun observeLeave() = viewModel.leave.observe(this) {
        this.onLeaveResult(it)
    }

    private fun submitLeave() {
        viewModel.leave(reason = viewDataBinding.contentEdit.text.toString())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackPressEnabled(true)
        setTitle("")
        // The checks run in order. An empty reason opens a dialog that refocuses the field, and an
        // unchecked box reveals messageView and hides the keyboard. Only when both checks pass is
        // the confirmation dialog shown.
        viewDataBinding.confirmButton.setSafeClickListener {
            if (TextUtils.isEmpty(viewDataBinding.contentEdit.text)) {
                val content = DialogContent(title = "탈퇴 사유를 적어주세요.")
                DialogUtils.showContentDialog(this, content) {
                    viewDataBinding.contentEdit.requestFocus()
                }
            } else if (!viewDataBinding.checkBox.isChecked) {
                viewDataBinding.messageView.visibility = View.VISIBLE
                hideKeyboard(viewDataBinding.contentEdit)
            } else {
                val dialog = MessageDialog(this)
                dialog.setTitle(R.string.title_unregister_confirm)
                dialog.setMessage(R.string.desc_unregister_confirm)
                // The withdrawal runs from the secondary button, tinted rd_main, while the primary
                // button only cancels.
                dialog.setSecondaryButton(R.string.unregister, null, R.color.rd_main) {
                    submitLeave()
                    dialog.dismiss()
                }
                dialog.setPrimaryButton(R.string.common_cancel) {
                    dialog.dismiss()
                }

                try {
                    dialog.show()
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }

        viewDataBinding.checkBox.setSafeClickListener {
            if (viewDataBinding.checkBox.visibility == View.VISIBLE) {
                viewDataBinding.messageView.visibility = View.GONE
            }
        }
        viewDataBinding.contentEdit.setOnTouchListener { v, event ->
            onEditTouch(v, event)
        }

        // Observing with the activity as lifecycle owner means a Leave result is delivered only
        // while the activity is at least started.
        observeLeave()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(viewDataBinding.contentEdit)
    }

    /**
     * Returns the layout passed to the constructor, which defaults to
     * R.layout.activity_unregister.
     */
    override val layoutId: Int
        get() = layoutResId
}
