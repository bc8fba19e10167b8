/*
 * Shows a debug dialog with a URL field. Pressing GO with non-empty text saves the URL through
 * ManagerSettings and opens it in ManagerCommonWebViewActivity. The host activity is needed both
 * to build the AlertDialog and to start the web view.
 */
package kr.co.prinovo.manager.ui.setting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.databinding.DebugWebviewTestBinding
import app.base2.ManagerSettings

class WebviewAddressDialog : DialogFragment(){
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let{
            val binding = DebugWebviewTestBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            AlertDialog.Builder(it).apply {
                setView(binding.root)
                setPositiveButton("GO"){_, _ ->
                    val url = binding.editUrlInput.text.toString()
                    // Empty input only leaves this click handler, so nothing is saved or opened.
                    if(TextUtils.isEmpty(url)) return@setPositiveButton
                    ManagerSettings.setWebviewTestUrl(url)
                    it.startActivity(
                        ManagerCommonWebViewActivity.createIntent(
                            it,
                            binding.editUrlInput.text.toString(),
                            "",
                            true
                        )
                    )
                }
            }.create()
        }
        // onCreateDialog must return a dialog, so a fragment without an activity fails here.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }
}
