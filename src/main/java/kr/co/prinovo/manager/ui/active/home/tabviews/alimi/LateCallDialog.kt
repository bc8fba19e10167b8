/*
 * Shows a bottom sheet that offers two ways to report lateness for one alimi item. On view
 * creation it shows a short snackbar. The positive button dials the call-center number from
 * SettingsStore, while the negative button asks the view model for a safe phone number for
 * alimiId. The dial happens only when safePhoneNumberResult delivers that number, and
 * booleanStateLiveData drives the loading dialog in the meantime. The view model comes from
 * ViewModelProvider(this), so it is scoped to this sheet and not shared with the fragment that
 * opened it.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import app.databinding.ButtonBarBinding
import app.debug.PhoneUtils
import app.debug.SnackbarHelper
import app.debug.setSafeClickListener
import event.EventObserver
import event.SettingsStore
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.common.widget.LoadingDialogManager
import kr.co.prinovo.manager.R

class LateCallDialog(private val alimiId: Int): HiltAlimiSubFragment<ButtonBarBinding>() {

    override fun getLayoutResId(): Int = R.layout.dialog_bottom_late_call

    override fun getDisplayMode(): SheetState = SheetState.STRETCH

    override fun getTextStyle(): SizeType = SizeType.REGULAR

    /**
     * This is private and never reassigned in this class, so shouldShowHeaderImage always returns
     * false.
     */
    private var cancelable: Boolean = false
    override fun shouldShowHeaderImage(): Boolean = cancelable

    private lateinit var viewModel: AlimiViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AlimiViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SnackbarHelper.makeSnackbar(binding.containerLayout, requireContext().getString(R.string.success_send_late), Snackbar.LENGTH_SHORT).show()

        binding.positiveButton.setSafeClickListener {
            PhoneUtils.dial(context, SettingsStore.getCallCenterNumber())
        }
        binding.negativeButton.setSafeClickListener {
            sendLateCall()
        }

        viewModel.booleanStateLiveData.observe(viewLifecycleOwner) {
            if(it) {
                LoadingDialogManager.show(requireContext())
            } else {
                LoadingDialogManager.dismiss(requireContext())
            }
        }

        viewModel.safePhoneNumberResult.observe(viewLifecycleOwner, EventObserver {
            PhoneUtils.dial(requireContext(), it.phone)
        })
    }

    private fun sendLateCall() {
        viewModel.getSafePhoneNumber(alimiId)
    }
}
