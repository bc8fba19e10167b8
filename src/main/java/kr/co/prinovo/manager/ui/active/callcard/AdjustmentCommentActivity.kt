/*
 * Collects a free-text reason for adjusting a call's schedule and submits it through
 * AdjustmentCommentViewModel. onCreate reads the CallDetail extra that newIntent puts in, wires
 * the confirm button to submitAdjustment and then starts observing the view model's result. A
 * non-empty comment is sent with the call id. Each emitted result opens a success dialog whose OK
 * button sends a REFRESH_CALL event, sets result code 1345 and finishes.
 */
package kr.co.prinovo.manager.ui.active.callcard

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base2.MenuType
import app.base2.NavigationIconType
import analytics.Analytics
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogContent
import app.dialog.MessageDialog
import app.databinding.ButtonEditBinding
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.of
import app.debug.setSafeClickListener
import log.Logger
import app.findroot.DialogUtils

@AndroidEntryPoint
class AdjustmentCommentActivity : Hilt_AdjustmentCommentActivity<ButtonEditBinding, AdjustmentCommentViewModel>() {

    /**
     * Set only from the "call_detail" extra in onCreate and stays null without it;
     * submitAdjustment reads it with !!, so it assumes the extra was present.
     */
    private var callDetail: CallDetail? = null

    override val menuType: MenuType = MenuType.MENU_NONE

    override val layoutId: Int = R.layout.activity_adjustment_comment

    override fun createModel(): AdjustmentCommentViewModel {
        return ViewModelProvider(this).get(AdjustmentCommentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one newIntent writes.
        if (intent.hasExtra("call_detail")) {
            callDetail = intent.getSerializableExtra("call_detail") as CallDetail
        }

        viewDataBinding.apply {
            confirmButton.setSafeClickListener { submitAdjustment() }
            confirmButton.setBackgroundColor(ContextCompat.getColor(this@AdjustmentCommentActivity, R.color.bl_main))
            confirmButton.setText(R.string.btn_adjustment)
        }

        observeResult()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(viewDataBinding.txtComment)
    }

    private fun observeResult() {
        // Every value emitted by result opens a new success dialog, and the Empty payload itself
        // is ignored; only successful requests emit, so failures show no dialog here.
        model.result.observe(this, { showSuccessDialog() })
    }

    private fun submitAdjustment() {
        // The event is logged on every tap, before the empty check, so rejected empty submissions
        // are counted too.
        EventLogger.logWithParam("adjustment", "id", callDetail!!.call.id)

        val input = viewDataBinding.txtComment.text

        // Only a zero-length field stops here, with a prompt dialog and no request; text made only
        // of spaces is not empty and is sent as is.
        if (input!!.isEmpty()) {
            DialogUtils.showContentDialog(
                this,
                DialogContent(title = "사유를 입력해주세요.")
            )
            return
        }

        model.request(callDetail!!.call.id, viewDataBinding.txtComment.text.toString());
    }

    private fun showSuccessDialog() {
        MessageDialog(this)
            .apply {
                setMessage(message = "스케줄 조정을 사유를 보냈습니다.")
                setPrimaryButton(R.string.common_ok) {
                    Analytics.send(of(PushType.REFRESH_CALL))
                    // The launching screen receives result code 1345 on success, after the refresh
                    // event has been sent.
                    setResult(1345)
                    finish()
                }
            }.also {
                // Any exception thrown by show() is logged and swallowed, which leaves the
                // activity open with no dialog.
                try {
                    it.show()
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
    }

    companion object {
        /**
         * The "call_detail" key is the one onCreate reads, and the navigation icon type travels by
         * its enum name.
         */
        fun newIntent(context: Context?, callDetail: CallDetail?): Intent {
            val intent = Intent(context, AdjustmentCommentActivity::class.java)
            intent.putExtra("call_detail", callDetail)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            return intent
        }
    }
}
