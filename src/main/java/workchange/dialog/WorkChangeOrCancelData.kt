/*
 * Immutable set of six CharSequence texts for the change-or-cancel sheet, made Parcelable by hand
 * so it can travel in a fragment arguments Bundle. Each value goes through TextUtils, which keeps
 * parcelable spans such as colours instead of reducing them to plain strings.
 */
package workchange.dialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class WorkChangeOrCancelData(
    val title: CharSequence,
    val subText1: CharSequence,
    val subText2: CharSequence,
    val subTitle1: CharSequence,
    val subTitle2: CharSequence,
    val buttonText: CharSequence
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract with createFromParcel, which reads the six values back
     * strictly by position. For example, swapping the title and buttonText writes would swap those
     * two texts after a restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, out, flags)
        TextUtils.writeToParcel(subText1, out, flags)
        TextUtils.writeToParcel(subText2, out, flags)
        TextUtils.writeToParcel(subTitle1, out, flags)
        TextUtils.writeToParcel(subTitle2, out, flags)
        TextUtils.writeToParcel(buttonText, out, flags)
    }

    companion object CREATOR : Parcelable.Creator<WorkChangeOrCancelData> {
        override fun createFromParcel(parcel: Parcel): WorkChangeOrCancelData {
            return WorkChangeOrCancelData(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WorkChangeOrCancelData?> {
            return arrayOfNulls(size)
        }
    }
}
