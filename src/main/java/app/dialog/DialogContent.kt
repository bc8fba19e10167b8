/*
 * Holds a dialog's title and message, each as a resource id or as text.
 */
package app.dialog

data class DialogContent(
    val titleRes: Int? = null,
    val title: CharSequence? = null,
    val messageRes: Int? = null,
    val message: CharSequence? = null
)
