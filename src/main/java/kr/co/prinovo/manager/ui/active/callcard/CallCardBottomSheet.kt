/*
 * A bottom-sheet dialog that asks the user to confirm accepting one call or a group of calls, or
 * shows a generic confirmation. The constructor inflates the layout and wires the buttons. A
 * caller then fills the same views through bindCall, bindGroupCall or showConfirm, and each of
 * these hides or shows the group section and relabels the shared text fields. The private build
 * helpers turn a CallDetail into display strings using DateFormatter and Call helpers. Both
 * buttons dismiss the sheet before running their callback, and onCreate opens the sheet fully
 * expanded.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.databinding.CallAcceptDialogBinding
import app.debug.DateFormatter
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Call
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.call.CallDetail

import app.ui.extensions.TextViewUtil
import app.ui.extensions.setMarginsDp
import app.ui.extensions.hide
import app.ui.extensions.show

import callback.ClickCallback
import nc.displayName

class CallCardBottomSheet(context: Context) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {
    private val viewBinding = CallAcceptDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Optional: when it is null, tapping acceptButton only dismisses the sheet.
     */
    var cancelAction: ClickCallback<View>? = null
    /**
     * Run by rejectButton, so it must be assigned before that button is tapped. showConfirm is
     * where this class assigns it.
     */
    lateinit var okAction: ClickCallback<View>

    init {
        // The title feature must be requested before setContentView. The transparent window
        // background lets the layout's own shape show through.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(viewBinding.root)

        // Each handler dismisses the sheet first and then passes the tapped button to its
        // callback.
        viewBinding.acceptButton.setSafeClickListener {
            dismiss()
            cancelAction?.call(viewBinding.acceptButton)
        }
        viewBinding.rejectButton.setSafeClickListener {
            dismiss()
            okAction.call(viewBinding.rejectButton)
        }
        // Tapping the caller icon only closes the sheet and runs neither callback.
        viewBinding.callerIcon.setSafeClickListener {
            dismiss()
        }
    }

    /**
     * For REGULAR calls this builds the period title, the spaced weekdays, the time range, and
     * then the start date followed by 부터. For other calls it builds the dated call type with an
     * optional 정기형 prefix and the time range.
     */
    private fun buildSingleCallText(detail: CallDetail): StringBuilder {
        val msg = StringBuilder()
        if (detail.call.callType == CallType.REGULAR) {
            msg.append(detail.call.period.title)
                .append(" ")
                .append(Call.getDaysOfWeekDisplayWithSpacing(detail.call.daysOfWeek))
                .append("\n")
                .append(DateFormatter.formatRangeFromDuration(detail.call.firstStartDate, detail.call.workTime))
                .append("\n")
                .append(DateFormatter.formatDate(detail.call.firstStartDate, "M.d(E)") + "부터 ")
        } else {
            msg.append(DateFormatter.formatDate(detail.call.firstStartDate, "M.d(E), "))
                .append((if (detail.call.regularWantYn) "정기형 " else "") + " ${detail.call.callType.simpleName}")
                .append("\n")
                .append(DateFormatter.formatRangeFromDuration(detail.call.firstStartDate, detail.call.workTime))

            // When regularWantYn is set, regularWantCall is expected to be present, and a null
            // here throws at the !!.
            if (detail.call.regularWantYn) {
                msg.append("\n")
                    .append(detail.regularWantCall!!.period.title)
                    .append(" ")
                    .append(Call.getDaysOfWeekDisplayWithSpacing(detail.regularWantCall!!.daysOfWeek))
                    .append(" 정기원함")
            }
        }
        return msg
    }

    /**
     * Only the first list entry is read. bindGroupCall calls this before it sorts the list, so the
     * title reflects whichever item was first at that moment.
     */
    private fun buildGroupTitle(detail: CallGroupDetail): StringBuilder {

        val title = StringBuilder()

        val detail1 = detail.list.get(0) as CallDetail
        if (detail1.call.callType == CallType.REGULAR) {
            title.append(detail1.call.period.title)
                .append(" ")
                .append(Call.getDaysOfWeekDisplayWithSpacing(detail1.call.daysOfWeek))
        } else {
            title.append(DateFormatter.formatDate(detail1.call.firstStartDate, "M.d(E), "))
                    .append((if (detail1.call.regularWantYn) "정기형 " else "") + " ${detail1.call.callType.simpleName}")
        }

        return title
    }

    /**
     * Returns the time range. REGULAR calls also get a second line with the start date followed by
     * 부터 시작.
     */
    private fun buildTimeText(detail: CallDetail): String {
        val msg = StringBuilder()
        msg.append(DateFormatter.formatRangeFromDuration(detail.call.firstStartDate, detail.call.workTime))
        if (detail.call.callType == CallType.REGULAR) {
            msg.append("\n")
                    .append(DateFormatter.formatDate(detail.call.firstStartDate, "M.d(E)") + "부터 시작")
        }
        return msg.toString()
    }

    /**
     * Returns null when acceptText is null, and callers use that null to skip the message.
     * Otherwise it appends the warning and colors that suffix with rd_main.
     */
    private fun buildAcceptText(detail: CallDetail) =
        detail.acceptText?.run {
            TextSpanUtils.colorWords(
                context,
                "$this 신중히 수락해주세요.", R.color.rd_main, " 신중히 수락해주세요.")
        }

    /**
     * The service type name is shown only for partial cleaning; otherwise the view is hidden.
     */
    private fun bindPartialCleaning(view: TextView, detail: CallDetail) {
        if (detail.partialCleaningYn) {
            view. setText(detail.serviceType.displayName())
            show(view)
        } else {
            hide(view)
        }
    }

    /**
     * Single-call layout: the group section is hidden and the summary goes in extraText. When an
     * accept message exists, leftIconText also gets a 40dp top margin.
     */
    fun bindCall(callDetail: CallDetail) {
        hide(viewBinding.divider!!)

        val sb = buildSingleCallText(callDetail).toString()
        viewBinding.extraText.text = sb
        hide(viewBinding.rootLayout)

        viewBinding.timeText.setText("정말 수락하시겠습니까?")

        buildAcceptText(callDetail)?.let {
            viewBinding.setMessage(it)
            setMarginsDp(viewBinding.leftIconText, 0, 40, 0, 8);
        }

        bindPartialCleaning(viewBinding.titleText, callDetail)
    }

    /**
     * Shows exactly two calls, so list needs at least two entries; index 1 throws otherwise, and
     * any extra entries are ignored.
     */
    fun bindGroupCall(callGroupDetail: CallGroupDetail) {
        hide(viewBinding.divider!!)
        show(viewBinding.rootLayout)

        // title
        TextViewUtil.setText(viewBinding.extraText, buildGroupTitle(callGroupDetail).toString())

        TextViewUtil.setText(viewBinding.timeText, "모든 업무를 수락하시겠습니까?")
        hide(viewBinding.titleText)

        (callGroupDetail.list as MutableList<CallDetail>).sortWith(StartDateComparator())
        // The sort above reorders callGroupDetail.list in place by firstStartDate. The caller's
        // list is therefore changed, and detail1 is the earliest call.
        val detail1 = callGroupDetail.list.get(0) as CallDetail
        val detail2 = callGroupDetail.list.get(1) as CallDetail
        TextViewUtil.setText(viewBinding.noteText, buildTimeText(detail1))

        TextViewUtil.setText(viewBinding.detailText, buildTimeText(detail2))

        bindPartialCleaning(viewBinding.subtitleText, callGroupDetail.list.get(0))
        bindPartialCleaning(viewBinding.addressText, callGroupDetail.list.get(1))

        // With an accept message, the icon text gets a 10dp top margin. Without one, the divider
        // is shown instead.
        buildAcceptText(detail1)?.let {
            viewBinding.setMessage(it)
            setMarginsDp(viewBinding.leftIconText, 0, 10, 0, 8);
        } ?: run {
            show(viewBinding.divider!!)
        }
    }

    /**
     * Reuses the call views for a generic prompt. rejectButton carries the ok label and okAction,
     * while acceptButton carries the cancel label and keeps cancelAction.
     */
    fun showConfirm(title: String, subTitleText: String, okBtnLabel: String, successAction: ClickCallback<View>, cancelBtnLabel: String) {
        viewBinding.extraText.text = title
        viewBinding.timeText.setText(subTitleText)
        viewBinding.rejectButton.setText(okBtnLabel)
        okAction = successAction
        viewBinding.acceptButton.setText(cancelBtnLabel)
        hide(viewBinding.rootLayout)
        hide(viewBinding.titleText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the sheet fully expanded rather than at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Casts each element to CallDetail, so it only works on CallDetail lists. Items are ordered by
     * firstStartDate, ascending.
     */
    class StartDateComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T) :Int = compareValues((o1 as CallDetail).firstStartDate, (o2 as CallDetail).firstStartDate)
    }
}
