package event

import kr.co.prinovo.manager.R

/**
 * Checked and unchecked icons of the agreement check boxes.
 */
object IconRes {
    val primaryIconOn = R.drawable.checkbox_selected_s_28
    val primaryIconOff = R.drawable.checkbox_disabledunselected_s_28
    val secondaryIconOn = R.drawable.checkbox_selected_s_28
    val secondaryIconOff = R.drawable.checkbox_disabledunselected_s_28
}
