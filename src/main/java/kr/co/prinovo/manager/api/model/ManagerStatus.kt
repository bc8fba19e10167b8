/*
 * Carries a manager's status list, unread notice count and four yes/no flags. Gson fills it from
 * JSON, and it can be passed between Android components as a Parcelable. writeToParcel and CREATOR
 * are a matched pair: the list goes first, then the count, then the four booleans. Both sides must
 * keep that exact sequence, or values land in the wrong fields.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ManagerStatus(
    @SerializedName("status")
    val statusList: ArrayList<String>,
    @SerializedName("notice_unread_count")
    val noticeUnreadCount: Int = 0,
    @SerializedName("need_push_token_yn")
    val needPushTokenYn: Boolean = false,
    @SerializedName("call_schedule_review_read_yn")
    val customerReviewReadYn: Boolean = true,
    @SerializedName("manager_visit_read_yn")
    var managerVisitReadYn: Boolean = false,
    @SerializedName("request_viewer_count_yn")
    var requestViewerCount: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each flag is stored as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(statusList)
        writeInt(noticeUnreadCount)
        writeInt(if (needPushTokenYn) 1 else 0)
        writeInt(if (customerReviewReadYn) 1 else 0)
        writeInt(if (managerVisitReadYn) 1 else 0)
        writeInt(if (requestViewerCount) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagerStatus> = object : Parcelable.Creator<ManagerStatus> {
            // Rebuilds the object by position, so any nonzero int reads back as true: a stored 1
            // becomes true and a stored 0 becomes false.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ManagerStatus(
                    createStringArrayList(),
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ManagerStatus?> = arrayOfNulls(size)
        }
    }
}
