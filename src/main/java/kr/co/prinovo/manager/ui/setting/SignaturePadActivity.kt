/*
 * Hosts a signature pad with clear and save buttons. Clear wipes the drawn strokes. Save takes the
 * drawing as a transparent bitmap and passes it, with this activity as the context, to
 * SignaturePadViewModel, which writes it to a file. A permission result with request code 1 that
 * is not granted shows a short toast.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.base2.MenuType
import kr.co.prinovo.manager.R
import log.Logger
import app.debug.setSafeClickListener
import app.databinding.BaseSignatureBinding

class SignaturePadActivity : SignaturePadActivityBase<BaseSignatureBinding>() {

    companion object {

    }

    override val layoutId: Int
        get() = R.layout.activity_signature_pad
    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    /**
     * The viewModels delegate creates the instance lazily on first use and scopes it to this
     * activity.
     */
    val signaturePadViewModel: SignaturePadViewModel by viewModels()

    private fun bindButtons() {
        binding.apply {
            clearButton.setSafeClickListener {
                signature.clear()
            }
            saveButton.setSafeClickListener {
                try {
                    val signatureBitmap: Bitmap = signature.getTransparentSignatureBitmap()
                    Logger.debug("---- sw : ${signatureBitmap.width} sh : ${signatureBitmap.height}")
                    signaturePadViewModel.addSignatureToFile(this@SignaturePadActivity, signatureBitmap)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindButtons()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Other request codes are ignored, and an empty result array counts as a denial.
            1 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
