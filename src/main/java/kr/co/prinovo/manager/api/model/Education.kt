/*
 * Holds one education session read from JSON through the Gson keys, turns its start and end text
 * into display strings, and packs itself into an Android Parcel. Every date helper parses startAt
 * or endAt with the pattern "yyyy-MM-dd HH:mm:ss" through DateFormatter, then reformats the
 * result. writeToParcel and CREATOR must keep the same field order.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.debug.DateFormatter

data class Education(
    @SerializedName("id") val id: Int,
    @SerializedName("place_id") val placeId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("region_text") val regionText: String,
    @SerializedName("soon_close_yn") val soonCloseYn: Boolean,
): Parcelable {
    /**
     * Because place sits outside the primary constructor, data-class equals, hashCode, copy and
     * toString ignore it. writeToParcel does not write it either, so an instance rebuilt from a
     * Parcel has place set to null.
     */
    var place: PlaceV3? = null

    fun getDate(): String {
        // Gives the start day as month.day followed by the weekday, in the form "M.d(E)".
        return DateFormatter.formatDate(DateFormatter.parseDateTime(this.startAt, "yyyy-MM-dd HH:mm:ss"), "M.d(E)")
    }

    /**
     * Returns two lines: the long start date, then "start ~ end" using the unpadded hour pattern
     * "aah:mm". Only the start date appears, so an end on a later day shows only its time.
     */
    fun getDetailDateAndTime(): String {
        val date = DateFormatter.formatDate(DateFormatter.parseDateTime(startAt, "yyyy-MM-dd HH:mm:ss"), "yyyy년 M월 d일 (E요일)")
        val lStartAt = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        val edAt = DateFormatter.parseDate(endAt, "yyyy-MM-dd HH:mm:ss")

        val time = String.format("%s ~ %s", DateFormatter.formatDate(lStartAt, "aah:mm"), DateFormatter.formatDate(edAt, "aah:mm"))
        return "${date}\n${time}"
    }

    /**
     * Joins getDate() with the same zero-padded "start-end" range that getTime builds, separated
     * by one space.
     */
    fun getSimpleDateTextUi(): String {
        val lStartAt = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        val edAt = DateFormatter.parseDate(endAt, "yyyy-MM-dd HH:mm:ss")

        val simpleStartAt = String.format("%s-%s", DateFormatter.formatDate(lStartAt, "aahh:mm"), DateFormatter.formatDate(edAt, "aahh:mm"))
        return "${getDate()} ${simpleStartAt}"
    }

    fun getTime(): String {
        val lStartAt = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        val edAt = DateFormatter.parseDate(endAt, "yyyy-MM-dd HH:mm:ss")

        return String.format("%s-%s", DateFormatter.formatDate(lStartAt, "aahh:mm"), DateFormatter.formatDate(edAt, "aahh:mm"))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them. The Boolean goes out as an int,
     * 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(placeId)
        out.writeString(name)
        out.writeString(startAt)
        out.writeString(endAt)
        out.writeString(regionText)
        out.writeInt(if (soonCloseYn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
            // Reads the fields in the same order they were written. Any nonzero int becomes true,
            // and each !! throws if a string slot holds null.
            override fun createFromParcel(parcel: Parcel): Education {
                return Education(
                    id = parcel.readInt(),
                    placeId = parcel.readInt(),
                    name = parcel.readString()!!,
                    startAt = parcel.readString()!!,
                    endAt = parcel.readString()!!,
                    regionText = parcel.readString()!!,
                    soonCloseYn = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Education?> {
                return arrayOfNulls(size)
            }
        }
    }
}
