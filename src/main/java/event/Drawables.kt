package event

import kr.co.prinovo.manager.R

/**
 * Backgrounds of a selectable check box.
 */
object Drawables {
    val activeBackground = R.drawable.checkbox_selected_s_28
    val inactiveBackground = R.drawable.checkbox_disabledunselected_s_28
}
