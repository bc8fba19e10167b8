/*
 * Wraps a JSON list of status strings and parcels it as a single string list.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatusList(
        @SerializedName("status")
        val status: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusList> = object: Parcelable.Creator<StatusList> {
            override fun createFromParcel(source: Parcel): StatusList {
                // createStringArrayList reads back what writeStringList wrote. The !! relies on
                // status being non-null, so a null list is never written.
                return StatusList(source.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<StatusList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
