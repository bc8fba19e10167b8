/*
 * Sealed Parcelable root, so subclasses stay in this package and module.
 */
package app.ui

import android.os.Parcelable

sealed class BaseParcelable : Parcelable
