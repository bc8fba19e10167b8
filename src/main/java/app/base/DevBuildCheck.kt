/*
 * Compares two different fixed literals, so isDevBuild always returns false.
 */
package app.base

import android.text.TextUtils

fun isDevBuild(): Boolean = TextUtils.equals("dev", "real")
