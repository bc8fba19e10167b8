/*
 * Models a notice card deserialized by Gson, plus local fields set after parsing. Identity rests
 * on id alone, and getNewNotice builds placeholder entries that carry only a type and a date.
 * summaryHtml() gives plainer text for read notices by stripping most tags from the summary.
 */
package kr.co.prinovo.manager.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.regex.Pattern

data class Notice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("title")
    val title: Title?,
    @SerializedName("summary_html")
    val summaryHtml: String?,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("read_yn")
    val readYn: Boolean?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("new_yn")
    val newYn: Boolean?
) : Serializable {
    /**
     * Mutable position that equals and hashCode ignore.
     */
    var index = 0

    // Gson이 값을 채우지 않으면 null일 수 있으므로 CHILD로 대체한다.
    var noticeType: NoticeType = NoticeType.CHILD
        get() = field ?: NoticeType.CHILD

    companion object {
        /**
         * Builds an entry with id 0 and no content; since equality uses only id, every such entry
         * equals any other notice whose id is 0.
         */
        @JvmStatic
        fun getNewNotice(noticeType: NoticeType, date: String): Notice {
            val notice = Notice(
                id = 0,
                date = date,
                title = null,
                summaryHtml = null,
                button = null,
                readYn = false,
                backgroundColor = null,
                newYn = false
            )
            notice.noticeType = noticeType
            return notice
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Notice) {
            id == other.id
        } else {
            false
        }
    }

    /**
     * Returns id itself, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "id=$id, noticeType=$noticeType"
    }

    data class Title(
        @SerializedName("text")
        val text: String,
        @SerializedName("color")
        val color: String
    ) : Serializable

    data class Button(
        @SerializedName("text")
        val text: String,
        @SerializedName("color")
        val color: String,
        @SerializedName("action")
        val action: ButtonAction,
        @SerializedName("background_color")
        val backgroundColor: String,
        @SerializedName("id")
        val id: Int
    ) : Serializable

    enum class ButtonAction {
        NORMAL,
        SCHEDULE
    }

    /**
     * 읽음 처리된 공지는 <br>을 제외한 태그를 공백으로 바꾼 요약을 반환한다.
     */
    fun summaryHtml(): String? {
        // A null readYn yields null here, so the elvis below falls back to the raw summaryHtml,
        // and false also returns it unchanged.
        return (if (readYn == null) {
            null
        } else {
            if (readYn && summaryHtml != null) {
                val p = Pattern.compile("</?([^\\s>/]+).*?>")
                val m = p.matcher(summaryHtml)
                val buf = StringBuffer(summaryHtml!!.length)

                // Each tag becomes a space unless its name is br in any letter case, so
                // "<b>Hi</b><br/>x" becomes " Hi <br/>x".
                while (m.find()) {
                    val repl = if (m.group(1).equals("br", true)) {
                        m.group()
                    } else {
                        " "
                    }
                    m.appendReplacement(buf, repl)
                }
                // Copies the text after the last matched tag.
                m.appendTail(buf)
                buf.toString()
            } else {
                summaryHtml
            }
        }) ?: summaryHtml
    }
}
