/*
 * Groups a name card's code, name, message and banner; with no @SerializedName, Gson matches JSON
 * keys named exactly like the fields.
 */
package kr.co.prinovo.manager.api.model.namecard

data class NameCard(val code: String, val name: String, val message: String, val banner: BannerOfNameCard)
