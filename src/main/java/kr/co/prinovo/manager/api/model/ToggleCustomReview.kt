/*
 * Reads the review visibility flag; position, declared in the body, stays out of equals and copy.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class ToggleCustomReview(
        @SerializedName("call_schedule_review_visible")
        val visible: Boolean
) {
    var position: Int = 0
}
