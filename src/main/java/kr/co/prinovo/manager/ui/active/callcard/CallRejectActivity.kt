/*
 * Lets a manager choose a reason for refusing a requested call and sends that refusal through
 * CallRejectViewModel. onCreate reads the CallDetail extra. setupRejectOptions then fills the
 * reason list and uses the call's modifyAction to choose the dialog texts and the button label and
 * color. The submit button runs confirmRejection, which builds the reason string and, after a
 * confirmation dialog, calls requestReject. When the view model's result emits, showRejectedDialog
 * shows resultMessage and closes the screen with RESULT_OK. The reason list, its selection flags
 * and the dialog strings are shared state: setup writes them and the later steps read them.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.ModifyAction
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Call
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.of
import kr.co.prinovo.manager.base.fcm.scheduleDialog
import analytics.Analytics
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.FormExpandableBinding
import app.debug.setSafeClickListener
import app.dialog.MessageDialog
import app.findroot.DialogUtils

@AndroidEntryPoint
class CallRejectActivity(override val layoutId: Int = R.layout.activity_call_reject) : Hilt_CallRejectActivity<FormExpandableBinding, CallRejectViewModel>() {
    /**
     * Builds the intent this screen expects: the CallDetail under "call_detail" plus the BACK_B
     * navigation icon name.
     */
    companion object Launcher {
        fun createIntent(context: Context, callDetail: CallDetail) =
                Intent(context, CallRejectActivity::class.java).apply {
                    putExtra("call_detail", callDetail)
                    putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
                }
    }

    override val menuType: MenuType = MenuType.MENU_NONE
    lateinit var callDetail: CallDetail

    /**
     * These texts start as a plain request refusal and are overwritten in setupRejectOptions by
     * isModify and modifyAction before any dialog reads them.
     */
    private var dialogTitle: String = "지정 요청을\n거절하시겠습니까?"
    private var dialogDetail: String = "거절하시면 다른 매니저님으로 매칭될 예정입니다."
    private var resultMessage: String = "지정요청을 거절하였습니다."
    private val directInputLabel = "직접 입력"

    /**
     * These hold the pre-change start date, copied from callDetail only when a modifyAction
     * exists; showRejectedDialog passes them to scheduleDialog.
     */
    private var beforeStartYear = ""
    private var beforeStartMonth = ""
    private var beforeStartDay = ""

    class RejectItem(val text: String) {
        var isSelected = false
    }

    /**
     * These are the base reasons; setup may append to this list or replace it, and the adapter,
     * the click listener and confirmRejection all read the current list through this property.
     */
    var array = arrayListOf(
            RejectItem("개인 사정으로 서비스가 어렵습니다.")
            , RejectItem("휴가 예정입니다.")
    )

    inner class RejectAdapter : BaseAdapter() {
        override fun getCount() = array.size

        override fun getItem(position: Int) = array[position]

        override fun getItemId(position: Int) = 0L

        // Rows reuse convertView and its tagged ViewHolder, so each call only rebinds the text and
        // check state from the item at that position.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: View.inflate(this@CallRejectActivity, R.layout.view_reject_item, null).apply {
                tag = ViewHolder(this)
            }
            (view.tag as ViewHolder).run {
                val item = getItem(position)
                textView.text = item.text
                checkBox.isChecked = item.isSelected
            }
            return view
        }
    }

    class ViewHolder(v: View) {
        val checkBox: CheckBox = v.findViewById(R.id.check)
        val textView: TextView = v.findViewById(R.id.text)
    }

    var adapter: RejectAdapter? = null

    private fun setupRejectOptions() {
        with(viewDataBinding as FormExpandableBinding) {
            if (callDetail.call.isModify) {
                dialogTitle = "변경 요청을\n거절하시겠습니까?"
            }

            // The extra reason for regular-schedule changes is added before the direct-input
            // entry, which keeps that entry last.
            if(callDetail.call.isRegularChange) {
                array.add(RejectItem("당분간 업무를 쉬려고 합니다."))
            }
            array.add(RejectItem(directInputLabel))

            callDetail.call.modifyAction?.let { action ->
                beforeStartYear = callDetail.modifyBeforeStartYear
                beforeStartMonth = callDetail.modifyBeforeStartMonth
                beforeStartDay = callDetail.modifyBeforeStartDay


                when (action) {
                    ModifyAction.AFTER_REMAIN_REGULAR_ALL -> {
                        dialogTitle = "기존 일정을\n유지하시겠습니까?"
                        dialogDetail = "고객님께 사유를 전달하고, 기존 일정을 유지합니다."
                        resultMessage = "변경요청 거절로\n기존일정을 그대로 유지합니다.\n스케줄을 확인해 보세요."
                        titleView.setText(R.string.title_remain_view)

                        // Keeping the existing schedule replaces the whole list with two reasons
                        // and drops the direct-input entry, so no row opens the input field in
                        // this case.
                        array = arrayListOf(
                                RejectItem("개인 사정으로 시간 맞추기가 어렵습니다.")
                                , RejectItem("${callDetail.call.period.title} ${Call.getDaysOfWeekDisplay(callDetail.call.daysOfWeek)}은 고정적으로 다니는 곳이 있습니다.")
                        )
                    }
                    ModifyAction.AFTER_REMATCHING_REGULAR_ALL -> {
                        dialogTitle = "정말 거절\n하시겠습니까?"
                        dialogDetail = "거절시 정기예약 전체가 취소되며 다른 매니저님으로 매칭이 진행됩니다."
                        resultMessage = "변경요청 거절로\n정기예약 전체가 취소되었습니다.\n스케줄을 확인해 보세요."
                        descView.visibility = View.VISIBLE
                    }
                    ModifyAction.AFTER_REMATCHING, ModifyAction.AFTER_CANCEL -> {
                        resultMessage = "변경요청 거절로\n예약이 취소되었습니다.\n스케줄을 확인해 보세요."
                    }
                    else -> {
                    }
                }
            }

            // The adapter is attached only after the list has its final contents.
            adapter = RejectAdapter()
            optionList.adapter = adapter
            // Selection is single choice: every flag and the typed text are cleared first, so at
            // most one item is selected and no text from an earlier choice survives; only the
            // direct-input row expands the input field.
            optionList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                array.forEach {
                    it.isSelected = false
                }
                inputField.setText("")
                array[position].isSelected = true
                adapter?.notifyDataSetChanged()

                if (array[position].isSelected && array[position].text == directInputLabel)
                    expandableLayout.expand(true)
                else
                    expandableLayout.collapse(true)

            }

            // With no modifyAction the button shows the default refusal label in rd_main;
            // otherwise the action supplies both the label and the color.
            submitButton.text = callDetail.call.modifyAction?.label ?: "거절"
            submitButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@CallRejectActivity, if(callDetail.call.modifyAction==null) R.color.rd_main else callDetail.call.modifyAction!!.colorRes))
            submitButton.setSafeClickListener {
                confirmRejection()
            }
        }
    }

    private fun showRejectedDialog() {
        val rootView = (viewDataBinding as FormExpandableBinding).root
        MessageDialog(this).apply {
                setTitle(title = resultMessage)
                // The button returns RESULT_OK, finishes and logs a call refresh; for modify
                // actions the schedule event is posted 200 ms later on the root view with the
                // saved pre-change date.
                setSecondaryButton {
                    setResult(RESULT_OK)
                    finish()
                    Analytics.log(of(PushType.REFRESH_CALL))

                    callDetail.call.modifyAction?.let {
                        rootView.postDelayed({ Analytics.log(scheduleDialog(beforeStartYear, beforeStartMonth, beforeStartDay)) }, 200)
                    }
                }
        }.show()
    }

    private fun confirmRejection() {

        with(viewDataBinding as FormExpandableBinding) {
            // The reason joins the selected preset text with the typed text, and the direct-input
            // label itself is never added. Choosing the vacation row gives exactly that row's
            // text, while choosing direct input and typing "abc" gives "abc".
            var reason = ""
            array.forEach {
                if (it.isSelected)
                    if (it.text != directInputLabel)
                        reason += it.text
            }

            if (!TextUtils.isEmpty(inputField.text))
                reason += inputField.text

            // If nothing is selected and nothing is typed, only a prompt dialog appears and no
            // request is sent.
            if (TextUtils.isEmpty(reason))
                MessageDialog(this@CallRejectActivity).apply {
                        setTitle(title = "사유를 선택해 주세요.")
                        setSecondaryButton(R.string.common_ok, click = { } )
                }.show()
            else {
                hideKeyboard(inputField)

                // The dialog uses the texts prepared during setup, and requestReject runs only
                // through the callback handed to it.
                DialogUtils.showConfirmDialog(this@CallRejectActivity
                        , dialogTitle, dialogDetail
                        , callDetail.call.modifyAction?.buttonLabel ?: "거절", "취소"
                        , callDetail.call.modifyAction?.colorRes ?: R.color.rd_main, {
                    model.requestReject(callDetail.call.id, reason)
                })
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard((viewDataBinding as FormExpandableBinding).inputField)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // callDetail is set only when the extra exists, and setupRejectOptions reads it right
        // after, so the screen must be started with createIntent.
        if (intent.hasExtra("call_detail"))
            callDetail = intent.getSerializableExtra("call_detail") as CallDetail

        setupRejectOptions()
        observeRejectResult()
    }

    private fun observeRejectResult() {
        // Every emission of result opens the rejected dialog; the view model posts to result only
        // on success.
        model.result.observe(this) {
            showRejectedDialog()
        }
    }

    override fun createModel() = ViewModelProvider(this).get(CallRejectViewModel::class.java)

}
