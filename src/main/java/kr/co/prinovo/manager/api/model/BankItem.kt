package kr.co.prinovo.manager.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 은행 정보
 *
 * @param code 은행코드
 * @param name 은행이름
 * @param imgUrl 이미지 URL
 */
@Parcelize
data class BankItem(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("img_url") val imgUrl: String
) : Parcelable {

    /**
     * 은행명에서 "은행", "뱅크", "금고"를 뺀 이름
     */
    fun simpleBankNameUi(): String {
        // Matches are removed anywhere in the name, not only at the end.
        return name.replace("은행", "").replace("뱅크", "").replace("금고", "")
    }
}
