/*
 * Pairs a text with a color string from JSON, and is Serializable so it can be passed whole.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TextWithColor(
        @SerializedName("text")
        val text: String,
        @SerializedName("color")
        val color: String
) : Serializable
