/*
 * Gson wrapper for the "clusters" list. It parcels the list as a count followed by each
 * ClusterView's own fields.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EducationClusters(
    @SerializedName("clusters") val clusters: List<ClusterView>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count goes first so that createFromParcel knows how many ClusterView records to read.
     * ClusterView.CREATOR must read exactly what ClusterView's writeToParcel writes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(clusters.size)
        clusters.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationClusters> = object : Parcelable.Creator<EducationClusters> {
            override fun createFromParcel(parcel: Parcel): EducationClusters {
                val size = parcel.readInt()
                // The list is presized to the count read. A count of 0 rebuilds an empty list.
                val list = ArrayList<ClusterView>(size)

                for (i in 0 until size) {
                    list.add(ClusterView.CREATOR.createFromParcel(parcel))
                }
                return EducationClusters(list)
            }

            override fun newArray(size: Int): Array<EducationClusters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
