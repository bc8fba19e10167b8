/*
 * A bottom sheet that lists clashing calls through DuplicateCallAdapter and asks whether to go on.
 * It colours one phrase in its message and sends the two buttons to the callbacks passed in. Each
 * button dismisses the sheet before running its callback, so the callback always runs after the
 * sheet has started closing. The sheet is stretched, has no header image and uses the regular text
 * size.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.os.Bundle
import android.view.View
import callback.ConfirmCallback
import app.databinding.ActionButtonsBinding
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.DuplicateCall
import app.ui.BaseBottomSheetFragment
import app.debug.DimensionUtils
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener

class DuplicateCallDialog(
    private val duplicateCalls: List<DuplicateCall>,
    private val okClickListener: ConfirmCallback,
    private val cancelClickListener: ConfirmCallback,
) : BaseBottomSheetFragment<ActionButtonsBinding>() {
    override fun getLayoutResId(): Int = R.layout.view_confirm_duplicate_dialog

    override fun shouldShowHeaderImage(): Boolean = false

    override fun getTextStyle(): SizeType = SizeType.REGULAR

    override fun getDisplayMode(): SheetState = SheetState.STRETCH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPeekHeight(DimensionUtils.getPeekHeight(context))
        // The message is styled only while the fragment has a context; without one, this step
        // leaves the message text unset.
        context?.let {
            binding.messageText.text =
                TextSpanUtils.colorWords(
                    it,
                    it.getString(R.string.title_confirm_duplicate_dialog),
                    R.color.rd_main,
                    "기존 일정을 취소하고"
                )
        }
        binding.itemList.adapter = DuplicateCallAdapter(duplicateCalls)
        // setSafeClickListener is used for both buttons, so repeated taps go through its handling
        // and not straight to dismiss.
        binding.positiveButton.setSafeClickListener {
            dismiss()
            okClickListener.call()
        }
        binding.negativeButton.setSafeClickListener {
            dismiss()
            cancelClickListener.call()
        }
    }
}
