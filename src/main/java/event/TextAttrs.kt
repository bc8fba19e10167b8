package event

import kr.co.prinovo.manager.R

/**
 * Text appearance styles of the bottom sheet titles.
 */
object TextAttrs {
    val titleRegular = R.style.TextView_New_T3
    val titleSmall = R.style.TextView_New_B1
}
