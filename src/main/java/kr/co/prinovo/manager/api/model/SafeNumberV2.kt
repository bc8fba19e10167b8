/*
 * Phone and message pair from the API, made Parcelable by hand. writeToParcel and createFromParcel
 * must keep the same order, phone then message. phone is a var, so it can be replaced after
 * parsing.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SafeNumberV2(
    @SerializedName("phone") var phone: String,
    @SerializedName("message") val message: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeNumberV2> = object : Parcelable.Creator<SafeNumberV2> {
            override fun createFromParcel(parcel: Parcel): SafeNumberV2 {
                // phone is forced non-null with !!, while message may stay null.
                return SafeNumberV2(parcel.readString()!!, parcel.readString())
            }
            override fun newArray(size: Int): Array<SafeNumberV2?> = arrayOfNulls(size)
        }
    }
}
