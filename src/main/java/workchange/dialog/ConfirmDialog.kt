/*
 * Shows a fixed-width confirmation dialog whose message and two button callbacks come from
 * Factory.create. The factory fills the lateinit fields before the dialog is shown. onCreate then
 * reads them to fill the inflated binding and wires each button to run one callback and dismiss
 * the dialog.
 */
package workchange.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.databinding.CallTimeChangeDialogBinding
import app.debug.DimensionUtils
import app.debug.setSafeClickListener

class ConfirmDialog(context: Context) : Dialog(context) {

    /**
     * Inflated when the dialog is constructed, with no parent, so the view already exists when
     * onCreate hands its root to setContentView.
     */
    private val binding: CallTimeChangeDialogBinding =
        CallTimeChangeDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Factory.create must set all three before they are read. The title is read in onCreate and
     * the listeners on click, and reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var positiveListener: () -> Any
    private lateinit var negativeListener: () -> Any

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to run before any content is set, because the window refuses feature requests after
        // that.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)
        binding.timeText.text = title

        binding.positiveButton.setSafeClickListener {
            negativeListener()
            dismiss()
        }

        binding.negativeButton.setSafeClickListener {
            positiveListener()
            dismiss()
        }

        // The width is 320 dp converted to pixels and the height wraps the content. The
        // transparent drawable removes the default window background, so only the layout draws.
        window?.setLayout(
            DimensionUtils.dpToPx(context, 320F),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object Factory {
        fun create(
            context: Context,
            title: String,
            positiveListener: () -> Unit,
            negativeListener: () -> Unit
        ): ConfirmDialog {
            val dialog = ConfirmDialog(context)
            dialog.title = title
            dialog.positiveListener = positiveListener
            dialog.negativeListener = negativeListener
            return dialog
        }
    }

}
