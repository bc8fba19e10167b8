/*
 * Bottom sheet that shows a WorkChangeOrCancelData through data binding and offers one confirm
 * button. Factory.create stores the data in the arguments Bundle as a Parcelable and keeps the
 * callback in a field. On view creation the data is bound, and the button runs the callback and
 * then dismisses.
 */
package workchange.dialog

import android.os.Bundle
import android.view.View
import app.databinding.DialogBinding
import app.debug.setSafeClickListener
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R

class WorkChangeOrCancelDialog : BaseBottomSheetFragment<DialogBinding>() {

    private var listener: (() -> Any)? = null

    override fun getDisplayMode(): SheetState {
        return SheetState.STRETCH
    }

    override fun shouldShowHeaderImage(): Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.dialog_work_change_or_cancel
    }

    private val style = SizeType.REGULAR
    override fun getTextStyle(): SizeType {
        return style
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<WorkChangeOrCancelData>("EXTRA_DATA")?.run {
            // Assigns the data to the layout's handler variable. executePendingBindings applies it
            // now instead of on the next frame, so the texts are set before the sheet is first
            // drawn.
            binding.setHandler(this)
            binding.executePendingBindings()
        }


        // Unlike SimpleMessageDialog, the callback runs before dismiss. A null listener, for
        // example after recreation, only closes the sheet.
        binding.btnOk.setSafeClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    companion object Factory {
        fun create(data: WorkChangeOrCancelData, listener: () -> Any): WorkChangeOrCancelDialog {
            val dialog = WorkChangeOrCancelDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("EXTRA_DATA", data)
            }
            dialog.listener = listener
            return dialog
        }
    }

}
