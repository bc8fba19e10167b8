package event

import kr.co.prinovo.manager.R

/**
 * Color resources named by their use.
 */
object Colors {
    /** Behind the bottom sheet's own rounded layout. */
    val sheetBackground = android.R.color.transparent
    val titleRegular = R.color.text_black
    val titleSmall = R.color.b_0_85
    val reject = R.color.rd_main
    val keep = R.color.bl_main
}
