/*
 * Holds one education session decoded by Gson from snake_case JSON keys and passes it between
 * Android components as a Parcelable. The date helpers parse startAt and endAt with the
 * "yyyy-MM-dd HH:mm:ss" pattern and reformat them for display, so both strings are expected to
 * match that pattern. writeToParcel and the private Parcel constructor must keep the same field
 * order, because the parcel is read back purely by position. The place field is declared outside
 * the primary constructor, so it is neither parceled nor part of the data class equals, hashCode
 * or copy.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.debug.DateFormatter

data class EducationView(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "place_id") val placeId: Int,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "landmark") val landmark: String?,
    @SerializedName(value = "start_at") val startAt: String,
    @SerializedName(value = "end_at") val endAt: String,
    @SerializedName(value = "region_text") val regionText: String,
    @SerializedName(value = "region_name") val regionName: String,
    @SerializedName(value = "soon_close_yn") val soonCloseYn: Boolean
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; landmark is the only string
     * allowed to be null, and any other null string throws at its !! assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * Uses only the start date: month and day without zero padding, followed by the weekday in
     * parentheses.
     */
    fun getDetailDate(): String {
        val date = DateFormatter.parseDateTime(startAt, "yyyy-MM-dd HH:mm:ss")
        return DateFormatter.formatDate(date, "M.d(E)")
    }

    /**
     * Builds two lines: a long Korean date with weekday taken from startAt, then the start and end
     * times joined by " ~ "; endAt only contributes its time of day.
     */
    fun getDetailDateAndTime(): String {
        val date = DateFormatter.parseDateTime(startAt, "yyyy-MM-dd HH:mm:ss")
        val dateStr = DateFormatter.formatDate(date, "yyyy년 M월 d일 (E요일)")
        val startDate = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        val endDate = DateFormatter.parseDate(endAt, "yyyy-MM-dd HH:mm:ss")
        val time = String.format(
            "%s ~ %s",
            DateFormatter.formatDate(startDate, "aah:mm"),
            DateFormatter.formatDate(endDate, "aah:mm")
        )
        return "$dateStr\n$time"
    }

    /**
     * Returns the same times as the second line of getDetailDateAndTime, but joined by "-" with no
     * spaces.
     */
    fun getDetailTime(): String {
        val startDate = DateFormatter.parseDate(startAt, "yyyy-MM-dd HH:mm:ss")
        val endDate = DateFormatter.parseDate(endAt, "yyyy-MM-dd HH:mm:ss")
        return String.format(
            "%s-%s",
            DateFormatter.formatDate(startDate, "aah:mm"),
            DateFormatter.formatDate(endDate, "aah:mm")
        )
    }

    /**
     * Attached after construction; a copy rebuilt from a Parcel always starts with null here.
     */
    private var place: PlaceV3? = null

    fun getPlace(): PlaceV3? { return place }

    fun setPlace(place: PlaceV3?) {
        this.place = place
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(placeId)
        parcel.writeString(name)
        parcel.writeString(landmark)
        parcel.writeString(startAt)
        parcel.writeString(endAt)
        parcel.writeString(regionText)
        parcel.writeString(regionName)
        // Writes the Boolean as 1 or 0, which the Parcel constructor turns back into a Boolean
        // with readInt() != 0.
        parcel.writeInt(if (soonCloseYn) 1 else 0)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<EducationView> {
        override fun createFromParcel(parcel: Parcel): EducationView {
            return EducationView(parcel)
        }

        override fun newArray(size: Int): Array<EducationView?> {
            return arrayOfNulls(size)
        }
    }

}
