package kr.co.prinovo.manager.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 은행 목록
 */
@Parcelize
data class BanksV2(
    @SerializedName("banks") val banks: List<BankItem>
) : Parcelable
