/*
 * Bottom sheet that starts the identity steps for a bond transfer and routes to the next screen.
 * Its button launches phone input, and that step's SignUpInfo result is passed to
 * NameAndJuminInputActivity. That activity's result opens the intro screen when actionType is NEW,
 * or the signing screen otherwise, and then the sheet closes. For NEW, it also asks BondsViewModel
 * to check the bond on view creation and shows any errorState as a message dialog. bondsId and
 * actionType are set by the caller and kept across recreation through the saved state.
 */
package kr.co.prinovo.manager.ui.bonds

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.ButtonFrameBinding
import app.dialog.MessageDialog
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputActivity
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import log.Logger
import app.debug.ContextUtils
import app.debug.setSafeClickListener

class BondsTransferFragment : BondsEntryFragmentBase<ButtonFrameBinding>() {
    override fun getTextStyle() = SizeType.REGULAR
    var bondsId = ""
    var actionType: String = ""
    private val viewModel: BondsViewModel by viewModels()

    // 이름/주민번호 입력 결과 처리
    private val onBondsResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK, or ones lacking data or the EXTRA_SIGNUP_INFO extra,
            // are ignored and the sheet stays open.
            val data = result.data ?: return@registerForActivityResult
            val signUp = data.getParcelableExtra<SignUpInfo>("EXTRA_SIGNUP_INFO") ?: return@registerForActivityResult
            // actionType selects the destination; only the signing screen also receives actionType
            // itself.
            if (TextUtils.equals(actionType, "NEW")) {
                startActivity(
                    BondsIntroActivity.createIntent(
                        requireContext(),
                        bondsId,
                        signUp
                    )
                )
            } else {
                startActivity(
                    BondsSignActivity.createIntent(
                        requireContext(),
                        bondsId,
                        signUp,
                        actionType
                    )
                )
            }
            // The sheet closes only after a destination activity has been started.
            dismiss()
        }
    }

    /**
     * Like onBondsResult, this is registered as a property initializer, because activity result
     * launchers must be registered before the fragment starts.
     */
    private val onSignUpResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            val signUp = data.getParcelableExtra<SignUpInfo>("EXTRA_SIGNUP_INFO") ?: return@registerForActivityResult
            Logger.logDebug("---- $signUp")
            // The SignUpInfo returned by phone input seeds the next step, chaining the two
            // activities.
            onBondsResult.launch(NameAndJuminInputActivity.createIntent(requireContext(), signUp, 2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only runs on recreation; on first creation the values set by the caller stay.
        // getString reads back the Strings saved with putSerializable in onSaveInstanceState, so
        // the keys must match.
        savedInstanceState?.let {
            bondsId = it.getString("bonds_id", "")
            actionType = it.getString("action_type", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Title and description both switch on actionType, so it must be set before the view is
        // created.
        binding.titleText.setText(
            if (TextUtils.equals(actionType, "NEW")) R.string.title_dialog_bonds_transfer
            else R.string.title_dialog_bonds_transfer_com
        )
        binding.descriptionText.setText(
            if (TextUtils.equals(actionType, "NEW")) R.string.desc_dialog_bonds_transfer
            else R.string.desc_dialog_bonds_transfer_com
        )

        binding.button.setSafeClickListener {
            onSignUpResult.launch(
                PhoneInputActivity.createIntent(
                    requireContext(),
                    2
                )
            )
        }
        observeValidity()
        // Only NEW triggers the validity check here.
        if (TextUtils.equals(actionType, "NEW")) {
            viewModel.checkTransferBonds(bondsId)
        }
        return view
    }

    override fun getLayoutResId(): Int = R.layout.dialog_bonds

    private fun observeValidity() {
        viewModel.errorState.observe(this) { validity ->
            val requireContext = requireContext()
            MessageDialog(requireContext).apply {
                setTitle(
                    title = validity.title
                )
                setMessage(
                    message = validity.message
                )
                // With callCenter, the dialog offers ask, which restarts the app, and cancel;
                // otherwise it has a single default secondary button. Every button closes both the
                // dialog and this sheet.
                if (validity.callCenter) {
                    setSecondaryButton(
                        textRes = R.string.ask
                    ) {
                        ContextUtils.restartApp(requireContext())
                        // Inside apply, plain dismiss() closes the MessageDialog, while the
                        // labelled call closes the sheet.
                        dismiss()
                        this@BondsTransferFragment.dismiss()
                    }
                    setPrimaryButton(
                        textRes = R.string.common_cancel
                    ) {
                        dismiss()
                        this@BondsTransferFragment.dismiss()
                    }
                } else {
                    setSecondaryButton {
                        dismiss()
                        this@BondsTransferFragment.dismiss()
                    }
                }
                // A failure to show the dialog is logged rather than thrown.
                try {
                    show()
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("bonds_id", bondsId)
        outState.putSerializable("action_type", actionType)
    }

    override fun getDisplayMode(): SheetState = SheetState.STRETCH
    override fun shouldShowHeaderImage(): Boolean = false

}
