/*
 * Parcelable date with its time slots, passed to ChangeTimeDialog through the fragment's arguments
 * bundle.
 */
package kr.co.prinovo.manager.ui.active.callorworkchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModificationDate(
    val date: String,
    val originText: String,
    val isOriginDate: Boolean,
    val timeList: List<ModificationTime>
) : Parcelable
