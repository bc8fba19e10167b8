/*
 * Combines a booked EducationSlotV2, an optional PlaceV3 and a material string. It provides place
 * coordinates and a one-line summary, and it parcels itself by nesting the slot's and the place's
 * own parcel layouts.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import app.debug.DateFormatter

class EducationReservedInfoV2(
    val education: EducationSlotV2,
    val place: PlaceV3?,
    val material: String,
): Parcelable {

    /**
     * Throws when place is null, so check hasValidPlaceCoord first.
     */
    fun getPlaceLatitude(): Double {
        return place!!.latitude
    }

    fun getPlaceLongitude(): Double {
        return place!!.longitude
    }

    fun getChangedEducationInfo(): String {
        // Writes the place name, or nothing when place is null, then a space and the start as "M월
        // d일 (E) aa h:mm".
        return "${place?.name ?: ""} ${DateFormatter.formatDate(DateFormatter.parseDateTime(education.startAt, "yyyy-MM-dd HH:mm:ss"),"M월 d일 (E) aa h:mm")}"
    }

    fun hasValidPlaceCoord(): Boolean {
        // Only strictly positive latitude and longitude pass. A value of 0.0 on either axis
        // returns false.
        return place != null && place.latitude > 0.0 && place.longitude > 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        education.writeToParcel(out, flags)

        // presence flag precedes the optional place
        if (place == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            place.writeToParcel(out, flags)
        }

        out.writeString(material)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationReservedInfoV2> = object : Parcelable.Creator<EducationReservedInfoV2> {
            override fun createFromParcel(parcel: Parcel): EducationReservedInfoV2 {
                // Arguments are evaluated in order, so the slot, then the flag with the optional
                // place, then material must follow the sequence in writeToParcel.
                return EducationReservedInfoV2(
                    education = EducationSlotV2.CREATOR.createFromParcel(parcel),
                    place = if (parcel.readInt() == 0) null else PlaceV3.CREATOR.createFromParcel(parcel),
                    material = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EducationReservedInfoV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
