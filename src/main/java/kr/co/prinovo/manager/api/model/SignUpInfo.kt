/*
 * Holds sign-up request fields that Gson maps from their JSON names, and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The two methods must change
 * together. Every write, including the presence markers for the nullable array and boolean, needs
 * a read at the same position, or every later field shifts.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SignUpInfo (
        @SerializedName("signup_token")
        var signupToken: String,
        @SerializedName("signup_phone_number_with_hypen")
        var signupPhoneNumberWithHypen: String? = null,
        @SerializedName("birthday")
        var birthday: String? = null,
        @SerializedName("id_type")
        var idType: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("term_agree_ids")
        var termAgreeIds: Array<Int>? = null,
        @SerializedName("force_new")
        var forceNew: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(signupToken)
            writeString(signupPhoneNumberWithHypen)
            writeString(birthday)
            writeString(idType)
            writeString(name)
            val ids = termAgreeIds
            // A leading 0 marks a null array. Otherwise the code writes 1, then the size, then
            // each id, so [3, 7] becomes 1, 2, 3, 7.
            if (ids ==  null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ids.size)
                for (id in ids) {
                    writeInt(id)
                }
            }
            // A present Boolean takes two ints: true is written as 1, 1 and false as 1, 0, while
            // null is the single 0.
            if (forceNew == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (forceNew == true) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpInfo> {
            override fun createFromParcel(parcel: Parcel): SignUpInfo {
                // The !! holds because signupToken is non-null and is always written first.
                val signupToken = parcel.readString()!!
                val signupPhoneNumberWithHypen = parcel.readString()
                val birthday = parcel.readString()
                val idType = parcel.readString()
                val name = parcel.readString()
                val termAgreeIds = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    Array(length) { parcel.readInt() }
                }
                // The marker is read first, and the value int is read only when the marker is
                // nonzero, mirroring the write.
                val forceNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                return SignUpInfo(
                    signupToken,
                    signupPhoneNumberWithHypen,
                    birthday,
                    idType,
                    name,
                    termAgreeIds,
                    forceNew
                )
            }

            override fun newArray(size: Int): Array<SignUpInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
