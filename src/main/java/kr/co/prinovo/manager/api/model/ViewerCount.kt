/*
 * Maps the JSON view_count value to viewerCount.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

data class ViewerCount(
        @SerializedName("view_count")
        val viewerCount: Int
)
