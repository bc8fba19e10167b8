/*
 * Bottom sheet showing a notice made of three text blocks and two buttons whose taps go to a
 * NoticeListener. When the view is created, each block's layout text is passed through colorWords
 * so that one fixed label prefix is drawn in deep_blue. The buttons only call the listener; the
 * sheet is not dismissed here.
 */
package workchange.dialog

import android.os.Bundle
import android.view.View
import app.databinding.DetailPanelBinding
import app.debug.TextSpanUtils.colorWords
import app.debug.setSafeClickListener
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R

class WorkChangeNoticeDialog : BaseBottomSheetFragment<DetailPanelBinding>() {

    /**
     * Set only by newInstance and not stored in the arguments. It is null after the fragment is
     * recreated, and taps then do nothing.
     */
    private var listener: NoticeListener? = null

    override fun getDisplayMode(): SheetState {
        return SheetState.STRETCH
    }

    override fun shouldShowHeaderImage(): Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.dialog_work_change_notice
    }

    private val style = SizeType.REGULAR
    override fun getTextStyle(): SizeType {
        return style
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Highlight the leading label of each notice line
        binding.titleView.text = colorWords(
            requireContext(),
            binding.titleView.text.toString(),
            R.color.deep_blue,
            "일정변경 :"
        )

        // Follows the same pattern as the title: the text comes from the layout and only the given
        // prefix is recoloured.
        binding.subtitleView.text = colorWords(
            requireContext(),
            binding.subtitleView.text.toString(),
            R.color.deep_blue,
            "일정취소 :"
        )

        binding.descriptionView.text = colorWords(
            requireContext(),
            binding.descriptionView.text.toString(),
            R.color.deep_blue,
            "다른 매니저님 :"
        )


        binding.primaryButton.setSafeClickListener {
            listener?.onConfirm()
        }

        binding.secondaryButton.setSafeClickListener {
            listener?.onDecline()
        }
    }

    companion object {
        fun newInstance(listener: NoticeListener) = WorkChangeNoticeDialog().also { it.listener = listener }
    }
}
