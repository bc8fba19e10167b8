/*
 * Holds the profile returned by the API, filled by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel are
 * written by hand and must handle fields in exactly the same order. The order is the eight leading
 * string and int fields, then an address presence flag followed by the address, then the marketing
 * flag as an int, then a badge count followed by each badge. getFormattedPhone and
 * getTotalBadgeCount derive display values from the stored fields without changing them.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.Badge

import kotlinx.parcelize.parcelableCreator

import app.debug.PhoneNumberFormatter

data class ProfileV2(
    @SerializedName("hope_address_text") val hopeAddressText: String,
    @SerializedName("education_text") val educationText: String,
    @SerializedName("account_text") val accountText: String,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("profile_img_url") val profileImgUrl: String?,
    @SerializedName("birth_date") val birthDate: String,
    @SerializedName("address") val address: AddressForDisplay?,
    @SerializedName("marketing_agree") val marketingAgree: Boolean,
    @SerializedName("badges") val badges: List<Badge>,
) : Parcelable {

    /**
     * The formatted phone depends entirely on PhoneNumberFormatter; the stored raw phone is left
     * unchanged.
     */
    fun getFormattedPhone(): String {
        return PhoneNumberFormatter.format(phone)
    }

    /**
     * Sums each badge's count, so badges with counts 2 and 3 give 5, and an empty list gives 0.
     */
    fun getTotalBadgeCount(): Int {
        var count = 0
        for (badge in badges) {
            count += badge.count
        }
        return count
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hopeAddressText)
        out.writeString(educationText)
        out.writeString(accountText)
        out.writeInt(reviewCount)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(profileImgUrl)
        out.writeString(birthDate)
        // A presence flag precedes the address: 0 alone for null, or 1 followed by the address's
        // own fields. The reader checks this same int before calling the AddressForDisplay
        // creator.
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        // The Boolean is stored as an int; the reader treats any nonzero value as true.
        out.writeInt(if (marketingAgree) 1 else 0)
        // The size prefix tells the reader how many serialized badges follow.
        out.writeInt(badges.size)
        for (badge in badges) {
            out.writeSerializable(badge)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileV2> = object : Parcelable.Creator<ProfileV2> {
            override fun createFromParcel(parcel: Parcel): ProfileV2 {
                // The !! reads throw if a non-null field arrives as null; profileImgUrl is the
                // only string read as nullable.
                val hopeAddressText = parcel.readString()!!
                val educationText = parcel.readString()!!
                val accountText = parcel.readString()!!
                val reviewCount = parcel.readInt()
                val name = parcel.readString()!!
                val phone = parcel.readString()!!
                val profileImgUrl = parcel.readString()
                val birthDate = parcel.readString()!!
                // Kotlin evaluates arguments left to right, so the address, marketing flag and
                // badges are read in the order they were written.
                return ProfileV2(hopeAddressText, educationText, accountText, reviewCount, name, phone, profileImgUrl, birthDate,
                    if (parcel.readInt() == 0) null else parcelableCreator<AddressForDisplay>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    ArrayList<Badge>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // The cast throws ClassCastException if the stored object is not a
                            // Badge.
                            add(parcel.readSerializable() as Badge)
                        }
                    }
                )
            }
            override fun newArray(size: Int): Array<ProfileV2?> = arrayOfNulls(size)
        }
    }
}
