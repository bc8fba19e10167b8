/*
 * Holds one info row's icon resource, label, enabled flag and InfoType.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

data class HomeInfo(
    val imgRes: Int,
    val text: String,
    val enable: Boolean,
    val type: InfoType
)
