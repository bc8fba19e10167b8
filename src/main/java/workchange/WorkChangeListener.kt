/*
 * Callbacks for a WorkChangeDialog's open, confirm and dismiss events, each given the dialog.
 */
package workchange

interface WorkChangeListener {

    fun onOpened(dialog: WorkChangeDialog)
    fun onConfirmed(dialog: WorkChangeDialog)
    fun onDismissed(dialog: WorkChangeDialog)
}
