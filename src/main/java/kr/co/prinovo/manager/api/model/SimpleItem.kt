/*
 * Carries a code, a numeric id and a name from JSON, and parcels them as those three values in the
 * order code, id, name.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimpleItem (
        @SerializedName("code")
        val code: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
) : Parcelable {
    /**
     * Because selected is declared in the body, it is not part of equals, hashCode or copy. It is
     * not parcelled either, so an unparcelled item always starts unselected.
     */
    var selected: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleItem> = object: Parcelable.Creator<SimpleItem> {
            override fun createFromParcel(source: Parcel): SimpleItem =
                    SimpleItem(source.readString()!!, source.readInt(), source.readString()!!)

            override fun newArray(size: Int): Array<SimpleItem?> = arrayOfNulls(size)
        }
    }
}
