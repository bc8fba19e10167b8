/*
 * Builds and shows the app's dialogs, bottom sheets and snackbars from one stateless object, so
 * that Java and Kotlin callers can open each screen with a single call. Each method creates a new
 * dialog, sets its title, message and buttons, wires the caller's callbacks to those buttons, and
 * then shows it. Every MessageDialog-based method catches and logs a failure from show() instead
 * of throwing. The bottom-sheet, fragment and navigation dialogs call show() directly. No state is
 * kept between calls; button lambdas capture only the context, callbacks and data passed in.
 */
package app.findroot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.debug.DateFormatter
import app.debug.PhoneUtils
import app.debug.ResourceStrings
import app.debug.SnackbarHelper
import app.dialog.AlertBottomSheetDialog
import app.dialog.BottomSheetMessageDialog
import app.dialog.CompanyContactFragment
import app.dialog.DialogContent
import app.dialog.MessageDialog
import com.google.android.material.snackbar.Snackbar
import event.SettingsStore
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Call
import kr.co.prinovo.manager.api.model.CallGroupDetail
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.api.model.SafeNumberV2
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.ui.active.callcard.CallCardBottomSheet
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity
import app.ui.extensions.findFragmentManager
import callback.ClickCallback
import log.Logger

object DialogUtils {
    /**
     * The OK button only invokes the callback and never dismisses, so closing the dialog is up to
     * the caller. The dialog is returned even if show() failed and was only logged.
     */
    @JvmStatic
    fun showEducationChangedDialog(
        context: Context,
        education: EducationReservedInfoV2,
        onPositiveCallback: (MessageDialog) -> Unit
    ): MessageDialog {
        return MessageDialog(context).apply {
            setTitle(R.string.education_changed_confirm)
            // The text from getChangedEducationInfo() fills the format placeholder in the
            // confirm-description resource string.
            setMessage(message = String.format(ResourceStrings.getString(context, R.string.education_changed_confirm_desc), education.getChangedEducationInfo()))
            setSecondaryButton(R.string.common_ok) {
                onPositiveCallback(it)
            }
            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }

    }

    /**
     * Title and message are each set from either a resource id or plain text in content. The
     * secondary button runs the optional callback before dismissing, so a null callback gives a
     * button that just closes the dialog.
     */
    @JvmStatic
    fun showContentDialog(
        context: Context,
        content: DialogContent,
            withNegativeButton: Boolean = false,
            onPositiveCallback: ((MessageDialog) -> Unit)? = null
    ): MessageDialog {
        return MessageDialog(context).apply {
            setTitle(content.titleRes, content.title)
            setMessage(content.messageRes, content.message)
            setSecondaryButton {
                onPositiveCallback?.invoke(it)
                it.dismiss()
            }
            // The "no" button, which only dismisses, is added only on request; the default false
            // leaves a single-button dialog.
            if (withNegativeButton) {
            setPrimaryButton(btnLabel = "아니오") {
                it.dismiss()
            }
            }
            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * This is like showContentDialog without a callback or negative button, but it returns
     * nothing, so callers cannot dismiss it themselves.
     */
    @JvmStatic
    fun showInfoDialog(context: Context, content: DialogContent) {
        MessageDialog(context).apply {
            setTitle(content.titleRes, content.title)
            setMessage(content.messageRes, content.message)
            setSecondaryButton {
                it.dismiss()
            }
            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }

        }
    }


    /** A call the customer withdrew: says so, with one button that closes it. */
    @JvmStatic
    fun showCancelReservationDialog(context: Context): MessageDialog =
        showContentDialog(context, DialogContent(message = "고객님이 취소한 업무입니다."))

    /**
     * The cancel-reservation button is tinted with the main colour and runs the callback before
     * dismissing. Inside these lambdas, dismiss() targets the apply receiver, which is the same
     * dialog passed as it.
     */
    @JvmStatic
    fun showCancelReservationDialog(
        context: Context,
        onPositiveCallback: (MessageDialog) -> Unit
    ): MessageDialog {
        val dialog = MessageDialog(context)
        return dialog.apply {
            setTitle(R.string.education_reservation_cancel_title)
            setMessage(R.string.education_reservation_cancel_decs)
            setSecondaryButton(R.string.reservation_cancel, null, R.color.rd_main) {
                onPositiveCallback(it)
                dismiss()
            }
            setPrimaryButton(R.string.common_no) {
                dismiss()
            }

            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Auth launches the phone input screen for a result and closes this dialog, while cancel only
     * closes it.
     */
    @JvmStatic
    fun showAuthRequiredDialog(activity: Activity) {
        val dialog = MessageDialog(activity)
        dialog.apply {
            setTitle(R.string.need_auth_title)
            setMessage(R.string.need_auth_desc)
            setSecondaryButton(R.string.auth) {
                // The value 1007 is the request code that Android hands back to this activity's
                // onActivityResult, so the result handler must check for that same value.
                activity.startActivityForResult(
                    PhoneInputActivity.createIntent(
                        activity,
                        2
                    ), 1007
                )
                dismiss()
            }
            setPrimaryButton(R.string.common_cancel) {
                dismiss()
            }

            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * The value extra becomes the OK button's text colour. setCloseOnClick() is set before the
     * buttons, and the cancel lambda is empty, so any closing on cancel comes from that setting.
     * Unlike the MessageDialog methods, an exception from show() reaches the caller.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        okBtnLabel: String,
        cancelBtnLabel: String,
        extra: Int,
        onPositiveCallback: () -> Unit
    ): AlertBottomSheetDialog {
        return AlertBottomSheetDialog(context).apply {
            setCloseOnClick()
            setTitleText(title = title)
            setMessage(message = message)
            setOkButton(text = okBtnLabel, textColor = extra) {
                onPositiveCallback()
            }
            setCancelButton(text = cancelBtnLabel) {
            }

            show()
        }
    }

    /**
     * The view must be a non-null ViewGroup and message must be non-null; otherwise the cast or
     * the !! throws before any snackbar is made.
     */
    @JvmStatic
    fun showSnackbar(view: View?, message: String?, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
       return SnackbarHelper.makeSnackbar(
            (view as ViewGroup?)!!,
            message!!,
            duration
        ).apply {
            show()
        }
    }


    /**
     * The body text is built by VisaDescriptionBuilder from the context. The secondary button is
     * handed the caller's click as-is, so any dismissing happens in that lambda.
     */
    @JvmStatic
    fun showVisaDialog(context: Context, click: (MessageDialog) -> Unit) {
        val message = VisaDescriptionBuilder.buildVisaDescription(context)

        val visaDialog = MessageDialog(context).apply {
            setTitle(R.string.title_visa)
            setMessage(message = message)
            setSecondaryButton(click = click )
            setPrimaryButton(R.string.consultation_inquiry) {
                // Dialling the call-centre number from settings leaves this dialog open behind the
                // dialer.
                PhoneUtils.dial(context, SettingsStore.getCallCenterNumber())
            }
        }

        try {
            visaDialog.show()
        } catch (e: Exception) {
            Logger.e(e)
        }

    }

    /**
     * Group data is bound before the ok and cancel actions are set and the sheet is shown;
     * cancelAction may be null.
     */
    fun showCallGroupCard(
        context: Context,
        callGroupDetail: CallGroupDetail,
        successAction: ClickCallback<View>,
        cancelAction: ClickCallback<View>?
    ) {
        CallCardBottomSheet(context)
            .apply {
                bindGroupCall(callGroupDetail)
                okAction = successAction
                this.cancelAction = cancelAction
                show()

            }
    }

    fun showScheduleChangeAcceptDialog(
        context: Context,
        callDetail: CallDetail,
        successAction: ClickCallback<View>
    ) {
        // A regular-schedule change puts the period title, a space, the day-of-week text and a
        // newline on the first line. A one-off change puts the first start date in "M.d(E)" form
        // there instead. Both cases then append the time range, computed from firstStartDate and
        // workTime, followed by "로". The result is always a two-line title.
        val scheduleInfoBuilder = StringBuilder().apply {
            if (callDetail.call.isRegularChange) {
                append(callDetail.call.period.title).append(" ").append(Call.getDaysOfWeekDisplay(callDetail.call.daysOfWeek)).append("\n")
            } else {
                append(DateFormatter.formatDate(callDetail.firstStartDate, "M.d(E)\n"))
            }
            append(DateFormatter.formatRangeFromDuration(callDetail.firstStartDate, callDetail.call.workTime))
                .append("로")
        }
        val callCardBottomSheet = CallCardBottomSheet(context).apply {
            showConfirm(
                title = scheduleInfoBuilder.toString(),
                subTitleText = "일정 변경을 수락하시겠습니까?",
                okBtnLabel = context.getString(R.string.accept),
                successAction = successAction,
                cancelBtnLabel = "취소"
            )
        }
        // The sheet's cancel button only gets a label here, so no cancel callback is attached.
        callCardBottomSheet.show()

    }

    /**
     * The same flow as showCallGroupCard, but it binds a single call's detail instead of a call
     * group.
     */
    fun showCallCardDialog(
        context: Context,
        callDetail: CallDetail,
        successAction: ClickCallback<View>,
        cancelAction: ClickCallback<View>?
    ) {

        CallCardBottomSheet(context).apply {
            bindCall(callDetail)
            okAction = successAction
            this.cancelAction = cancelAction

            show()
        }
    }


    fun showScheduleConfirmDialog(
        context: Context,
        title: String,
        positiveCallback: (MessageDialog) -> Unit,
        negativeCallback: (MessageDialog) -> Unit
    ): MessageDialog {
        val dialog = MessageDialog(context).apply {
            // The window animation style is set before show() so that it applies to the opening
            // transition.
            window?.attributes?.windowAnimations = R.style.DialogAnimationStyle
            setTitle(title = title)
            setMessage(message = "스케줄을 확인하시겠습니까?")
            // "Show schedule" and "close" each run their own callback and then dismiss, so both
            // callbacks see the dialog while it is still open.
            setSecondaryButton(
                btnLabel = context.getString(R.string.show_schedule),
                click = {
                    positiveCallback(it)
                    dismiss()

                })
            setPrimaryButton(btnLabel = context.getString(R.string.common_close)) {
                negativeCallback(it)
                dismiss()
            }
        }
        try {
            dialog.show()
        } catch (e: Exception) {
            Logger.e(e)
        }
        return dialog
    }


    /**
     * The end time is inserted into the title's format string. The single button is given no click
     * handler here.
     */
    fun showCleaningEndDialog(context: Context, endTime: String): BottomSheetMessageDialog {
        return BottomSheetMessageDialog(context).apply {
            setupCloseButton()
            setTitle(
                text = String.format(
                    context.getString(R.string.title_cleaning_end_at),
                    endTime
                )
            )
            setMessage(R.string.message_cleaning_end_at)
            setButton(R.string.ok_understand)
            show()
        }
    }

    /**
     * If no FragmentManager can be found for this context, nothing is shown and no error is
     * raised.
     */
    fun showContactToCompanyDialog(context: Context) {
        findFragmentManager(context)?.run {
            CompanyContactFragment().show(this, "ContactToCompanyDialog")
        }
    }

    /**
     * The optional current location is passed on to FindRootDialog unchanged; null is allowed.
     */
    fun showNavigationDialog(
        context: Context,
        mapManager: MapManager,
        findRootDialogTitle: FindRootDialogTitle,
        destLocation: Location,
        location: Location?

    ) {
        FindRootDialog(
            context,
            mapManager,
            findRootDialogTitle,
            destLocation,
            location
        ).show()
    }

    /**
     * The permission button runs clickAction before dismissing; cancel only dismisses.
     */
    fun showGpsPermissionDialog(context: Context, clickAction: () -> Unit) {
        val gpsPermissionDialog = MessageDialog(context).apply {
            setTitle(R.string.title_gps_permission)
            setMessage(R.string.message_gps_permission)
            setSecondaryButton(R.string.button_gps_permission) {
                clickAction()
                it.dismiss()
            }


            setPrimaryButton(R.string.common_cancel) {

                it.dismiss()
            }
        }
        try {
            gpsPermissionDialog.show()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * "Complete work" passes the dialog to the callback and then dismisses it, while "later" only
     * dismisses.
     */
    fun showWorkCompleteDialog(context: Context, callback: (MessageDialog) -> Unit): MessageDialog {
        val dialog = MessageDialog(context)
            return dialog.apply {
                setTitle(title = "업무완료 버튼을 눌러주세요.")
                setMessage(message = "업무 완료버튼을 눌러야 보수가 지급되고 다음 스케줄이 보입니다.")
                setSecondaryButton(btnLabel = "업무완료", click = {
                    callback(it)
                    dismiss()

                })
                setPrimaryButton(btnLabel = "나중에") {
                    this.dismiss()
                }

                try {
                    this.show()
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }

    }

    /**
     * The sheet shows the rest time from now, and the "go" button, tinted with the main colour,
     * invokes the callback. Whatever the callback returns is ignored.
     */
    fun showNextScheduleDialog(context: Context, now: String, callback: () -> Any?): BottomSheetMessageDialog {
        return BottomSheetMessageDialog(context).apply {
            setupCloseButton()
            showRestTime(now)
            setButton(R.string.go, buttonTextColor = R.color.rd_main, onClick = {
                callback()

            })
            show()
        }
    }

    fun showSafeNumberCallDialog(context: Context, safeNumber: SafeNumberV2) {

        MessageDialog(context).apply {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // default safe-number resource message.
            setMessage(
                message = if (!TextUtils.isEmpty(safeNumber.message))
                    safeNumber.message
                else context.getString(R.string.call_to_user_with_safenumber)
            )
            setPrimaryButton(R.string.common_cancel) {
                it.dismiss()
            }
            setSecondaryButton(R.string.phone) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${safeNumber.phone}"))
                context.startActivity(callIntent)
                it.dismiss()
            }
        }.apply {
            try {
                show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }


    }

    /**
     * The dialog has only a title and a single OK button, and onOkClick may be null.
     */
    fun showWorkConflictDialog(context: Context, onOkClick: (() -> Unit)? = null){
        MessageDialog(context).apply {
            setTitle(title = "이미 다른 매니저가\n잡은 업무입니다.")

            // OK runs the optional callback, then dismisses the dialog.
            setSecondaryButton(R.string.common_ok){
                onOkClick?.invoke()
            }
        }.also {
            try {
                it.show()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }


}
