/*
 * Shows an untitled dialog that cannot be cancelled and asks the user to accept the location
 * terms. onCreateView inflates the binding, then underlines the terms phrase, wires the link,
 * checkbox and confirm button, and starts observing the view model. The checkbox flips a local
 * flag. Confirm either reveals a warning image or asks the view model to record agreement. When
 * the view model's agreed value changes, the fragment logs an analytics event and dismisses
 * itself.
 */
package app.gps

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import analytics.Analytics
import config.ServerConfig
import app.databinding.GpsAgreementDialogBinding
import app.debug.ResourceStrings
import app.debug.setSafeClickListener
import app.ui.extensions.hide
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.of
import kr.co.prinovo.manager.base.widget.dialog.GpsAgreementViewModel
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity

class GpsAgreementFragment : RootDialogTitleProvider() {
    private val viewModel: GpsAgreementViewModel by viewModels()
    private lateinit var viewDataBinding: GpsAgreementDialogBinding
    /**
     * Local checkbox state; separate from the view model's agreed LiveData observed below.
     */
    private var agreed = false

    companion object {
        fun newInstance(): GpsAgreementFragment { return GpsAgreementFragment() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = GpsAgreementDialogBinding.inflate(inflater, container, false).apply {
            // Lets data binding follow this fragment's lifecycle.
            lifecycleOwner = this@GpsAgreementFragment
            executePendingBindings()
        }
        return viewDataBinding.root.apply {
            setupDialog()
            setupAgreementText()
            setupClickListeners()
            observeViewModel()
        }
    }

    private fun setupDialog() {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps cannot close the dialog, so it stays open until agreement
        // is confirmed.
        isCancelable = false
    }

    private fun setupClickListeners() {
        viewDataBinding.messageView.setSafeClickListener {
            openAgreementWebPage()
        }
        viewDataBinding.closeImage.setSafeClickListener {
            // Each tap flips the flag and hides the warning image, then swaps the checkbox
            // drawable to match the new state.
            agreed = !agreed

            hide(viewDataBinding.infoImage)

            if (agreed)
                viewDataBinding.closeImage.setImageDrawable(requireContext().resources.getDrawable(R.drawable.checkbox_selected_s_28))
            else
                viewDataBinding.closeImage.setImageDrawable(requireContext().resources.getDrawable(R.drawable.checkbox_disabledunselected_s_28))
        }
        viewDataBinding.confirmButton.setSafeClickListener {
            // Without agreement, confirm only reveals the warning. With agreement, the view model
            // is asked to record it, and the dialog closes when its agreed value changes.
            if (!agreed)
                viewDataBinding.infoImage.visibility = View.VISIBLE
            else
                viewModel.agreeWithGpsTerms()
        }
    }

    private fun setupAgreementText() {
        val text = context?.resources?.getString(R.string.gps_agreement_label)
        val spannable = SpannableStringBuilder(text)
        val underlineSpan = UnderlineSpan()
        // The span runs from the first occurrence of the fixed phrase to the end of that phrase,
        // so only that part of the label is underlined.
        spannable.setSpan(underlineSpan, text!!.indexOf("위치정보 이용약관"), text.indexOf("위치정보 이용약관") + "위치정보 이용약관".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewDataBinding.messageView.text = spannable
    }

    private fun openAgreementWebPage() {
        val activity = requireContext()
        val context = requireContext()

        // Opens the gps terms page under the configured server base URL in the web view screen,
        // titled with the location terms string.
        activity.startActivity(ManagerCommonWebViewActivity.createIntent(
                context,
                String.format("%s%s", ServerConfig.getBaseUrl(), "/agreement/Registration/gps.html"),
                ResourceStrings.getString(requireContext(), R.string.location_terms),
                true))
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observed with the view lifecycle, so callbacks stop once the view is destroyed.
            agreed.observe(viewLifecycleOwner, { onAgreementConfirmed(it) })
        }
    }

    /**
     * The emitted value is ignored: any change of agreed logs the event and dismisses the dialog.
     */
    private fun onAgreementConfirmed(boolean: Boolean) {
        Analytics.logEvent(of(PushType.INNER_CHECK_GPS_PERMISSION_AFTER_AGREE))
        dismiss()
    }
}
