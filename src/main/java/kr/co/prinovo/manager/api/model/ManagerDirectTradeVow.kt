/*
 * Gson model of a url and an agreedAt string, which may be null.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class ManagerDirectTradeVow(@SerializedName(value = "url") val url: String,@SerializedName(value = "agreed_at") val agreedAt: String?)
