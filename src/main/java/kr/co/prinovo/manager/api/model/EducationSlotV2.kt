/*
 * Holds one bookable time slot: id, start and end text, and whether it is full. It formats the
 * start and end for display and parcels its four fields in a fixed order. As a plain class it
 * compares by identity, not by its fields.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.debug.DateFormatter

class EducationSlotV2(
    @SerializedName("id") val id: Int,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("full") val full: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order CREATOR reads them. full is stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(startAt)
        out.writeString(endAt)
        out.writeInt(if (full) 1 else 0)
    }

    /**
     * Returns two lines: the long start date, then "start~end" with the hour pattern "aa h:mm" and
     * no spaces around the tilde.
     */
    fun getSimpleDateTextUi(): String {
        val lStartAt = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        val edAt = DateFormatter.parseDate(endAt, "yyyy-MM-dd HH:mm:ss")

        val simpleStartAt = String.format("%s~%s", DateFormatter.formatDate(lStartAt, "aa h:mm"), DateFormatter.formatDate(edAt, "aa h:mm"))
        return "${DateFormatter.formatDate(DateFormatter.parseDateTime(startAt, "yyyy-MM-dd HH:mm:ss"), "yyyy년 M월 d일 (E요일)")}\n$simpleStartAt"
    }

    /**
     * Gives the start as month and day only, with no weekday or time.
     */
    fun getStartDateUi(): String {
        val lStartAt = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        return DateFormatter.formatDate(lStartAt, "M월 d일")
    }

    /**
     * Parses startAt twice: once for the date with a short weekday, once for the zero-padded start
     * time. The two parts are joined by a space.
     */
    fun getStartDateAndTimeUi(): String {
        val date = DateFormatter.formatDate(DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss"), "M월 d일 (E)")
        val time = DateFormatter.formatDate(DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss"), "aahh:mm")
        return "$date $time"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationSlotV2> = object : Parcelable.Creator<EducationSlotV2> {
            // Reads in the same order as writeToParcel. Any nonzero int becomes true, and each !!
            // throws if a string slot holds null.
            override fun createFromParcel(parcel: Parcel): EducationSlotV2 {
                return EducationSlotV2(
                    id = parcel.readInt(),
                    startAt = parcel.readString()!!,
                    endAt = parcel.readString()!!,
                    full = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EducationSlotV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
