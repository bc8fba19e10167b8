package kr.co.prinovo.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that shows one web page. Links open inside the sheet.
 */
class WebBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = BaseWebView(requireContext(), null)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The URL travels in the arguments, so it survives the sheet being recreated.
        arguments?.getString(EXTRA_URL)?.let { webView.loadPage(it) }
        return webView
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val TAG = "WebBottomSheetFragment"

        fun show(url: String, fragmentManager: FragmentManager) {
            WebBottomSheetFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_URL, url) }
            }.show(fragmentManager, TAG)
        }
    }
}
