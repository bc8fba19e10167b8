/*
 * One parcelable time slot with its label, availability, half of the day and start time.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModificationTime(
    val time: String, val isActive: Boolean, val type: Meridiem, val startDateTime: String,
) : Parcelable
