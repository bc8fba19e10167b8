package event

import kr.co.prinovo.manager.R

/**
 * Style and theme resources named by their use.
 */
object Styles {
    val titleRegular = R.style.TextView_New_T3
    val titleSmall = R.style.TextView_New_B1
    val bottomSheetDialog = R.style.CustomBottomSheetDialogTheme
    val dialogTheme = R.style.Theme_MaterialComponents_Light_Dialog_Alert
}
