/*
 * Region and name pair, read by Gson and carried through an Android Parcel by writeToParcel and
 * the CREATOR companion.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClusterView(
    @SerializedName("region")
    val region: String,
    @SerializedName("name")
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(region)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ClusterView> {
        override fun createFromParcel(parcel: Parcel): ClusterView {
            // Reads the two strings in the order writeToParcel wrote them, region then name; a
            // null string throws at !!, as both fields are non-null.
            return ClusterView(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClusterView?> {
            return arrayOfNulls(size)
        }
    }
}
