/*
 * Bottom sheet that collects a handwritten signature and submits it through BondsViewModel. On
 * view creation it sizes the signature pad, wires its buttons and starts observing the loading,
 * result and message streams. The caller must set signUpInfo and bondsId before showing the sheet,
 * because submission reads both. On a transfer result, the host activity is told true if it
 * implements SignCallback, and the sheet closes.
 */
package kr.co.prinovo.manager.ui.bonds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import callback.SignCallback
import com.github.gcacace.signaturepad.views.SignaturePad
import app.databinding.SignatureBinding2
import app.dialog.DialogContent
import app.findroot.DialogUtils
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.common.widget.LoadingDialogManager
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.SignUpInfo
import log.Logger
import app.debug.DimensionUtils
import app.debug.setSafeClickListener

class BondsSignFragment : BondsFragmentBase<SignatureBinding2>() {
    private var resultCallback: SignCallback<Boolean>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is only tried when the activity implements SignCallback; otherwise
        // resultCallback stays null and results are not reported.
        if (requireActivity() is SignCallback<*>) {
            @Suppress("UNCHECKED_CAST")
            resultCallback = requireActivity() as SignCallback<Boolean>
        }
    }

    override fun getTextStyle() = SizeType.REGULAR
    var signUpInfo: SignUpInfo? = null
    private val viewModel: BondsViewModel by viewModels()
    var bondsId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setTitle("서명하기")
        setupSignaturePad()
        observeViewModel()
        return view
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this) { event ->
            val isLoading = event.getContentIfNotHandled()

            // A null content, meaning the event was already handled, falls to the dismiss branch
            // just like false.
            if (isLoading == true) {
                LoadingDialogManager.show(requireContext())
            } else {
                LoadingDialogManager.dismiss(requireContext())
            }
        }
        viewModel.transferResultState.observe(this) {
            // Any emission counts as success; the emitted value itself is not read.
            resultCallback?.onResult(true)
            dismiss()
            dismiss()
        }

        // Each message is shown as a dialog whose title is the content's string form.
        viewModel.messageLiveData.observe(this) {
            DialogUtils.showContentDialog(
                requireContext(),
                DialogContent(
                    title = it.peekContent().toString()
                )
            )
        }
    }

    private fun setupSignaturePad() = with(binding) {
        // Pad width is the screen width minus 24dp on each side, and height is half of that: on a
        // 1080px screen where dpToPx(24f) gives 72, width is 1080 - 72*2 = 936px and height 468px.
        val width = DimensionUtils.getScreenWidth(requireContext()) - DimensionUtils.dpToPx(
            requireContext(),
            24f
        ) * 2
        val height = width / 2
        doodlePad.layoutParams = doodlePad.layoutParams.apply {
            this.height = height
        }
        // Clicking btnSave only clears the pad; submission is wired to btnClear below.
        btnSave.setSafeClickListener {
            doodlePad.clear()
        }
        btnClear.setSafeClickListener {
            // An empty pad shows a prompt dialog and submits nothing.
            if (doodlePad.isEmpty) {
                DialogUtils.showContentDialog(
                    requireContext(),
                    content = DialogContent(title = "서명 미입력", message = "서명을 입력해주세요.")
                )
                return@setSafeClickListener
            }
            doodlePad.transparentSignatureBitmap.apply {
                Logger.logDebug("---- sw : ${this.width} sh : ${this.height}")
                // Without signUpInfo or its signupToken the click does nothing and shows no
                // message; the signature bitmap is passed with a transparent background.
                signUpInfo?.signupToken?.let {
                    viewModel.addSignatureToFile(requireContext(), bondsId, it, this)
                }
            }
        }
        doodlePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            // onClear disables btnSave and shows the hint; onSigned does the reverse.
            override fun onClear() {
                btnSave.isEnabled = false
                label.visibility = View.VISIBLE
            }

            override fun onSigned() {
                btnSave.isEnabled = true
                label.visibility = View.GONE
            }

            override fun onStartSigning() {}
        })
    }


    override fun shouldShowHeaderImage(): Boolean = false
    override fun getLayoutResId() = R.layout.dialog_bonds_sign
    override fun getDisplayMode() = SheetState.STRETCH
}
