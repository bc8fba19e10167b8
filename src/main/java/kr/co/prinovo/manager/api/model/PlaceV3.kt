/*
 * Gson-mapped place with coordinates, an HTML description, a parking flag and an address.
 * writeToParcel flattens it into a Parcel by hand, and CREATOR rebuilds it by reading the same
 * fields in the same order.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlaceV3(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("description_html") val descriptionHtml: String,
        @SerializedName("parking_yn") val parkingYn: Boolean,
        @SerializedName("address") val address: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. Adding or reordering a field
     * on one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(descriptionHtml)
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (parkingYn) 1 else 0)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceV3> {
            override fun createFromParcel(parcel: Parcel): PlaceV3 {
                // Each !! throws NullPointerException if its string slot was null.
                return PlaceV3(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PlaceV3?> {
                return arrayOfNulls(size)
            }
        }
    }
}
