/*
 * Lets a user pick or type a debug server host in a bottom sheet and stores it through
 * SettingsStore. When the view is created, the input is prefilled with the stored host and wired
 * to a dropdown backed by an adapter. callApi then fills that adapter from the injected call, or
 * with two fixed entries when the call yields nothing. Saving turns a typed entry name into its
 * host, requires an http prefix, stores the value and asks the user to restart the app.
 */
package app.debug

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.ui.BaseBottomSheetFragment
import databinding.DebugHostBinding
import event.R
import event.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kr.co.prinovo.common.api.commonmodel.DebugAddress
import kr.co.prinovo.common.api.commonmodel.Response
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import log.Logger

class DebugHostDialog(
    val call: suspend () -> Response<List<DebugAddress>>?,
    val errorMessage: String
) : BaseBottomSheetFragment<DebugHostBinding>() {
    override fun getLayoutResId(): Int = R.layout.debug_host
    override fun getTextStyle() = SizeType.REGULAR
    override fun shouldShowHeaderImage() = false
    override fun getDisplayMode() = SheetState.PEEK
    /**
     * Created in onViewCreated before callApi runs, and used by both callApi and saveAddress, so
     * neither of them may run earlier.
     */
    private lateinit var adapter: ArrayAdapter<DebugAddress>

    private fun callApi() = lifecycleScope.launchWhenStarted {
        // The supplied call runs on the IO dispatcher. Any exception is logged and turned into
        // null, so it reaches the fallback branch below instead of crashing the sheet.
        val job = CoroutineScope(Dispatchers.IO).async {
            try {
                call()
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
        }
        job.await()?.let {
            adapter.addAll(it.result)
        } ?: kotlin.run {
            // Fall back to the default hosts when the list could not be loaded
            adapter.add(DebugAddress("https://api-alpha.backend.example", null))
            adapter.add(DebugAddress("https://api-prod.backend.example", null))
        }
    }

    private fun saveAddress() {
        // Empty input is ignored. If the text equals an entry's name and that entry has a host,
        // the host replaces the text, and the first such match wins.
        var host = binding.addressInput.text.toString()
        if (host.isNotEmpty()) {
            val count = adapter.count

            if (count > 0) {
                for (index in 0 until count) {
                    val item = adapter.getItem(index)
                    if (item != null && item.name == host && item.host != null) {
                        host = item.host
                        break
                    }
                }
            }

            // Only the prefix is checked, so both http and https pass. Anything else, including a
            // name that matched no entry, shows an error on the field.
            if (!host.startsWith("http")) {
                binding.addressInput.error = "잘못된 주소입니다!"
            } else {
                SettingsStore.setDebugHost(host)
                AlertDialog.Builder(context)
                    .setMessage("설정되었습니다. 앱을 껐다켜주세요!")
                    .setPositiveButton(R.string.ok) { pr, i ->
                        dismiss()
                    }.show()
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setPeekHeight(400f)
        setTitle("DebugHost")
        adapter = ArrayAdapter(requireContext(), R.layout.debugaddress_item)

        binding.run {
            errorText.text = errorMessage
            addressInput.setText(SettingsStore.getDebugHost())
            addressInput.setSafeClickListener {
                addressInput.showDropDown()
            }
            // The lambda returns the result of performClick, so the editor action counts as
            // handled whenever the save button handles the click.
            addressInput.setOnEditorActionListener { textView, i, keyEvent ->
                saveButton.performClick()
            }
            addressInput.setAdapter(adapter)
            addressInput.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
                if (b) {
                    addressInput.showDropDown()
                }
            }
            saveButton.setSafeClickListener {
                saveAddress()
            }
        }
        callApi()
    }
}
