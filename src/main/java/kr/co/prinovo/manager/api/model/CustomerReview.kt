/*
 * Customer review of a manager, read by Gson, that also serves as a header row through newHeader
 * and noticeType. Equality and hashCode depend on id alone. Both date getters parse their strings
 * with DateFormatter and keep the result in a private field, so later reads skip parsing;
 * reviewDate yields 오늘, 어제 or a yyyy.M.d date.
 */
package kr.co.prinovo.manager.api.model

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.util.Date

import kr.co.prinovo.common.api.commonmodel.Badge

import app.debug.DateFormatter

data class CustomerReview(
        @SerializedName("id")
        val id: Int,
        @SerializedName("review_to_manager")
        val reviewToManager: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("badges")
        val badges: List<Badge>?,
        @SerializedName("review_at")
        val reviewAt: String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?
) {
        private var parsedDate: Date? = null
        private var reviewDateValue: String? = null

        // Gson skips the constructor, so the field may still be null here
        var noticeType: NoticeType = NoticeType.CHILD
                get() = field ?: NoticeType.CHILD

        /**
         * Matches on id only, so two reviews with different text but the same id are equal, and
         * every header made by newHeader, having id 0, equals every other header.
         */
        override fun equals(other: Any?): Boolean {
                return if (other is CustomerReview) {
                        other.id == id
                } else {
                        false
                }
        }

        override fun hashCode(): Int {
                return id
        }

        val badgeCount: Int
                get() = badges?.size ?: 0

        fun getBadgeList(): String {
                // TextUtils.join renders each Badge through its toString and separates them with a
                // comma and space; a null badge list gives an empty string.
                return if (badges != null) TextUtils.join(", ", badges) ?: "" else ""
        }

        val dateToString: String
                get() {
                        // Only the parsed Date is cached, so formatting runs on every read while
                        // parsing happens once.
                        if (parsedDate == null) {
                                parsedDate = DateFormatter.parseDate(date, "yyyy-MM-dd HH:mm:ss")
                        }
                        return DateFormatter.formatDate(parsedDate, "M월 d일 방문")
                }

        /**
         * 후기 쓴날짜가 오늘이면 오늘
         * 하루 전이면 어제, 그 전엔 날짜
         */
        val reviewDate: String
                get() {
                        if (reviewDateValue == null) {
                                val date = DateFormatter.parseDate(reviewAt, "yyyy-MM-dd HH:mm:ss")

                                // The label is fixed at the first read: a review cached as 어제
                                // keeps that label after midnight passes, because the value is
                                // never recomputed.
                                reviewDateValue = if (DateFormatter.isToday(date)) {
                                        "오늘"
                                } else if (DateFormatter.isYesterday(date)) {
                                        "어제"
                                } else {
                                        DateFormatter.formatDate(date, "yyyy.M.d")
                                }
                        }
                        return reviewDateValue!!
                }

        companion object {
                fun newHeader(name: String): CustomerReview {
                        // Id 0 and blank strings fill the row so that only name carries content;
                        // noticeType is set after construction to mark it as a header.
                        val review = CustomerReview(0, "", "", name, null, "", "")
                        review.noticeType = NoticeType.HEADER
                        return review
                }
        }
}
