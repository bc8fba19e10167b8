/*
 * Wraps one Gson-mapped phone string and makes it Parcelable by hand. The string is the only field
 * written to the parcel and is read back in createFromParcel.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneResult(@SerializedName("phone") var phone: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneResult> {
            override fun createFromParcel(parcel: Parcel): PhoneResult {
                // !! throws NullPointerException if the parcel held a null string.
                return PhoneResult(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PhoneResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
