/*
 * String helpers: phone formatting through PhoneUtils, hyphen removal, and a four-character prefix
 * that is null when the string is shorter.
 */
package app.ui.extensions

import app.debug.PhoneUtils

fun String.formatPhone(): String = PhoneUtils.formatPhoneNumber(this)

fun String.removeHyphens(): String = replace("-", "")

fun String.firstFourOrNull(): String? = try {
    substring(0, 4)
} catch (e: Exception) {
    null
}
