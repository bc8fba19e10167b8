/*
 * Reads a LiveData's current value as a String, empty when it is unset.
 */
package app.ui.extensions

import androidx.lifecycle.LiveData

fun LiveData<CharSequence>.toStringOrEmpty(): String {
    val value = value
    return (value ?: "").toString()
}
