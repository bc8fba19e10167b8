/*
 * Carries a bank account number, holder name and nested BankItem, filled by Gson from JSON and
 * passed between Android components as a Parcelable.
 */
package kr.co.prinovo.manager.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class MyBankAccountInfo(
    @SerializedName("account")
    val account: String,
    @SerializedName("holder")
    val holder: String,
    @SerializedName("bank")
    val bank: BankItem
) : Parcelable {

    /**
     * Writes both strings and then the BankItem inline, without its class name, so
     * createFromParcel must read in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(account)
        out.writeString(holder)
        bank.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyBankAccountInfo> {
        override fun createFromParcel(parcel: Parcel): MyBankAccountInfo {
            // A null string in the parcel throws here through !!, and the BankItem is rebuilt by
            // its own generated creator.
            return MyBankAccountInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<BankItem>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyBankAccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
