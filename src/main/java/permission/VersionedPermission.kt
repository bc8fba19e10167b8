/*
 * Pairs a permission string with an integer version, compares instances by both fields, and writes
 * itself to and rebuilds itself from an Android Parcel. writeToParcel writes the int and then the
 * string, and PermissionCreator reads them back in that same order. If one order changes, the
 * other must change too, or parcels will decode wrongly.
 */
package permission

import android.os.Parcel
import android.os.Parcelable

class VersionedPermission(
    private val version: Int,
    private val permission: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    fun getPermission(): String {
        return this.permission
    }
    fun getVersion(): Int {
        return this.version
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VersionedPermission) {
            return false
        }
        if (this.version != other.version) {
            return false
        }
        // String equals compares content, so two separately built permission strings still match.
        if (!this.permission.equals(other.permission)) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // For example, version 2 gives 62 plus the permission's hash.
        return (this.version * 31) + this.permission.hashCode()
    }
    override fun toString(): String {
        return "VersionedPermission(version=" + this.version + ", permission=" + this.permission + ")"
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.version)
        out.writeString(this.permission)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VersionedPermission> = PermissionCreator()
    }

    private class PermissionCreator : Parcelable.Creator<VersionedPermission> {
        override fun createFromParcel(parcel: Parcel): VersionedPermission {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position.
            return VersionedPermission(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VersionedPermission?> {
            return arrayOfNulls(size)
        }

    }
}
