/*
 * Runs the work-change dialog flow for the work detail screen and sends each choice back to
 * WorkDetailViewModel. A check dialog opens first. Its listener then shows a cancel dialog or a
 * change-or-cancel dialog built from view-model data, or notifies the view model when it is
 * dismissed. The not-possible dialog leads instead to the company contact dialog.
 */
package kr.co.prinovo.manager.ui.active.workdetail

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialog.CompanyContactFragment
import workchange.WorkChangeDialog
import workchange.WorkChangeListener
import workchange.dialog.SimpleMessageDialog
import workchange.dialog.WorkChangeNoticeDialog
import workchange.dialog.WorkChangeOrCancelDialog

class WorkDetailDialogManager(
    context: Context,
    private val fragmentManager: FragmentManager,
    private val viewModel: WorkDetailViewModel
) {
    // Dialogs
    private var checkDialog: WorkChangeDialog? = null
    private var notPossibleDialog: SimpleMessageDialog? = null
    private var bottomSheetDialog: WorkChangeNoticeDialog? = null
    private var changeOrCancelDialog: WorkChangeOrCancelDialog? = null
    private var cancelDialog: WorkChangeOrCancelDialog? = null
    /**
     * One contact fragment is created along with the manager and reused each time the not-possible
     * dialog's callback shows it.
     */
    private val contactDialog = CompanyContactFragment()

    private fun createCheckDialogListener() = object : WorkChangeListener {
        override fun onOpened(dialog: WorkChangeDialog) {
            // With no messageInfo nothing happens and the check dialog stays open; otherwise the
            // cancel dialog is shown before the check dialog is dismissed.
            viewModel.messageInfo?.let { data ->
                cancelDialog = WorkChangeOrCancelDialog.create(data) {
                    viewModel.setCancelWork()
                }
                cancelDialog?.show(fragmentManager, "cancelDialog")
                dialog.dismiss()
            }
        }

        override fun onConfirmed(dialog: WorkChangeDialog) {
            // Follows the same pattern as onOpened, but reads calendarEventInfo and passes
            // setVisitOther as the new dialog's callback.
            viewModel.calendarEventInfo?.let { data ->
                changeOrCancelDialog = WorkChangeOrCancelDialog.create(data) {
                    viewModel.setVisitOther()
                }
                changeOrCancelDialog?.show(fragmentManager, "WorkChangeOrCancelDialog")
                dialog.dismiss()
            }
        }

        override fun onDismissed(dialog: WorkChangeDialog) {
            viewModel.notifyScheduleChanged()
            dialog.dismiss()
        }
    }

    private fun showContactToCompanyDialog() {
        contactDialog.show(fragmentManager, "ContactToCompanyDialog")
    }

    fun dismissBottomSheetDialog() {
        // A null sheet compares null to false, so nothing is dismissed; a fragment whose state is
        // already saved is skipped because dismissing it then throws.
        if (bottomSheetDialog?.isStateSaved == false) {
            bottomSheetDialog?.dismiss()
        }
    }

    fun showWorkChangeCheckDialog(label: String) {
        // Each call builds a fresh dialog with a new listener and overwrites the previous
        // reference.
        checkDialog = WorkChangeDialog.newInstance(label, createCheckDialogListener())
        checkDialog?.show(fragmentManager, "workChangeCheckDialog")
    }

    fun showWorkChangeNotPossibleDialog(label: String) {
        notPossibleDialog = SimpleMessageDialog.create(label) {
            showContactToCompanyDialog()
        }
        notPossibleDialog?.show(fragmentManager, "WorkChangeNotPossibleDialog")
    }
}
