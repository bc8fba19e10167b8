package nc

import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallFilter2

/**
 * Name of a partial-cleaning service type; empty for any other type.
 */
fun CallFilter2.displayName(): String {
    return when (this) {
        CallFilter2.RESTROOM -> "화장실"
        CallFilter2.REFRIGERATOR -> "냉장고"
        else -> ""
    }
}

/**
 * Partial-cleaning service types are counted (restrooms, refrigerators) rather than sized by area.
 */
fun CallFilter2.isCountType(): Boolean {
    return this == CallFilter2.RESTROOM || this == CallFilter2.REFRIGERATOR
}

/**
 * Title shown for a partial-cleaning service type; null for any other type.
 */
val CallFilter2.titleSpannableString: CharSequence?
    get() = if (isCountType()) displayName() else null
