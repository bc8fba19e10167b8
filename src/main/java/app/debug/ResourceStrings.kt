/*
 * Resolves a string resource id through the given context's resources.
 */
package app.debug

import android.content.Context
import androidx.annotation.StringRes

object ResourceStrings {
    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)
}
