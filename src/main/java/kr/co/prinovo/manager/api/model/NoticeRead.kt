package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs the unread count with a notice read from the card key.
 */
data class NoticeRead(
    @SerializedName("unread_count")
    val unreadCount: Int,
    @SerializedName("card")
    val notice: Notice
)
