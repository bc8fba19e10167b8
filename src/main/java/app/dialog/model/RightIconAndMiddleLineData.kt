/*
 * Dialog content in which only middleText must be given.
 */
package app.dialog.model

data class RightIconAndMiddleLineData(
    val title: String? = null,
    val middleText: String,
    val iconRes: Int? = null,
    val isButtonVisible : Boolean = false,
    val cancelReasonTitle : String? = null,
    val cancelReason: String? = null,
    val rightText: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore the listener.
     */
    var clickListener: (()-> Unit)? = null
}
