/*
 * Parcelable Gson model of one agreement term, plus a UI check flag.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 약관 데이터 객체입니다.
 */
@Parcelize
data class Agreement(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("required") val required: Boolean,
        @SerializedName("url") val url: String
) : Parcelable {

    /**
     * Declared outside the constructor, so Parcelize and the data-class equals ignore it. A
     * parcelled copy comes back unchecked.
     */
    var isChecked = false
}
