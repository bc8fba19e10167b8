/*
 * Bottom sheet that shows one message label taken from its arguments and a single action button.
 * The button closes the sheet and then runs an optional callback. Factory.create puts the label
 * into the arguments Bundle and keeps the callback in a plain field.
 */
package workchange.dialog

import android.os.Bundle
import android.view.View
import app.databinding.ActionButtonBinding
import app.debug.setSafeClickListener
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R

class SimpleMessageDialog : BaseBottomSheetFragment<ActionButtonBinding>() {

    /**
     * Held only in memory, not in the arguments. A sheet the framework rebuilds from saved state
     * has a null listener, and its button just dismisses.
     */
    private var listener: (() -> Any)? = null

    override fun getDisplayMode(): SheetState {
        return SheetState.STRETCH
    }

    override fun shouldShowHeaderImage(): Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.dialog_work_change_not_possible
    }

    private val style = SizeType.REGULAR
    override fun getTextStyle(): SizeType {
        return style
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the layout's own text stays in place.
        arguments?.getString("EXTRA_LABEL")?.run {
            binding.messageText.text = this
        }


        binding.actionButton.setSafeClickListener {
            dismiss()
            listener?.invoke()
        }
    }

    companion object Factory {
        fun create(label: String, listener: () -> Any): SimpleMessageDialog {
            val dialog = SimpleMessageDialog()
            dialog.arguments = Bundle().apply {
                putString("EXTRA_LABEL", label)
            }
            dialog.listener = listener
            return dialog
        }
    }

}
