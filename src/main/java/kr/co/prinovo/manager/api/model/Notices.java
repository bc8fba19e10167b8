/*
 * Gson-mapped notice listing with a sort key, the notices and an unread count, read from
 * snake_case keys; a missing unread_count leaves 0.
 */
package kr.co.prinovo.manager.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notices {
    @SerializedName("sort_key")
    public String sortKey;
    @SerializedName("list")
    public List<Notice> noticeList;
    @SerializedName("unread_count")
    public int unreadCount;
}
