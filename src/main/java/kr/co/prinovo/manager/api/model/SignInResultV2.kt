/*
 * Holds a sign-in response decoded by Gson from snake_case keys: an auth token, status strings, a
 * manager id, a marketing-consent flag and an HTML notice.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SignInResultV2(@SerializedName("auth_token") val authToken: String,
                          @SerializedName("status") val status: ArrayList<String>,
                          @SerializedName("manager_id") val managerId: Int,
                          @SerializedName("marketing_agree") val marketingAgree: Boolean,
                          @SerializedName("register_notice_html") val registerNoticeHtml: String)
