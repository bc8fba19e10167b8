/*
 * Gives address screens the agreement IDs and the address type from the launching intent. The
 * agreement IDs also survive recreation through the saved-instance bundle. activityResultLauncher
 * hands a successful child result, together with its data, back to the caller and then closes this
 * screen.
 */
package kr.co.prinovo.manager.ui.becomemanager.addressinfo

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.base2.ToolbarActivity

abstract class BaseAddressActivity<T : ViewDataBinding> : ToolbarActivity<T>() {

    protected var agreementIds: IntArray? = null
    protected var addressType = AddressType.SIGN_UP.name
    protected val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            setResult(RESULT_OK, activityResult.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value restored from saved state takes the place of the intent value, but only when it
        // is non-null.
        agreementIds = intent.getIntArrayExtra("EXTRA_AGREEMENT_IDS")
        if (savedInstanceState != null) {
            val ids = savedInstanceState.getIntArray("EXTRA_AGREEMENT_IDS")
            if (ids != null) {
                agreementIds = ids
            }
        }
        // When the extra is missing, the SIGN_UP default stays in place.
        intent.getStringExtra("EXTRA_ADDRESS_TYPE")?.let {
            addressType = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key is written only when there are IDs, so a null value is never saved.
        agreementIds?.let {
            outState.putIntArray("EXTRA_AGREEMENT_IDS",it)
        }
        super.onSaveInstanceState(outState)
    }
}
