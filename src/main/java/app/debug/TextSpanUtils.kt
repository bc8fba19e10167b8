/*
 * Groups text helpers: Korean hour and minute text, blank and Korean-name checks, service-host and
 * web URL checks, hex encoding, a KakaoLink feed message, and spans that bold, color, change the
 * font of, or put a tinted image into text. The word-span helpers share one method. They find the
 * first case-insensitive occurrence of each word in the source string, set a span over that range,
 * and skip a word whose range is out of bounds. Helpers that take sb and source separately compute
 * indices on source, so sb must hold the same text.
 */
package app.debug

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import app.R
import log.Logger
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object TextSpanUtils {
    /**
     * Allows 2 to 10 characters, each a Hangul syllable, period, space, semicolon or colon. With
     * matches() the whole text must fit.
     */
    private val koreanNamePattern = Pattern.compile("[가-힣. ;:]{2,10}")
    private val koreanOrDigitPattern = Pattern.compile("^[가-힣0-9]{2,10}")

    @JvmStatic
    fun formatMinutes(min: Int): String {
        // Parts are joined without a space: 150 gives "2시간30분", 60 gives "1시간", 0 gives "0분".
        val hour = min / 60
        val minute = min % 60
        val builder = StringBuilder()
        if (hour > 0) {
            builder.append(hour).append("시간")
        }
        // The minutes part is written when there are no hours, so zero still yields "0분", or when
        // minutes remain.
        if (hour == 0 || minute > 0) {
            builder.append(minute).append("분")
        }
        return builder.toString()
    }

    /**
     * Returns `true` if the given string is null or is the empty string or is all whitespaces
     *
     * @param str string to check
     */
    @JvmStatic
    fun isBlank(str: String?): Boolean {
        if (str == null) {
            return true
        }
        val strLen = str.length
        if (strLen == 0) {
            return true
        }
        // The index advances inside the check, so each character is tested once. The first
        // non-whitespace character returns false.
        var i = 0
        while (i < strLen) {
            if (!Character.isWhitespace(str[i++])) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isServiceHostUri(uri: Uri): Boolean {
        // A URI without a host, such as a relative one, is never a service host.
        val host = uri.host
        return if (host != null) isServiceHostUrl(host) else false
    }

    @JvmStatic
    fun isServiceHostUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // A string without a scheme parses with no host, so the whole string is taken as the host.
        // Lowercasing with Locale.ROOT makes the comparison case-insensitive.
        val host = (Uri.parse(url).host ?: url).lowercase(Locale.ROOT)
        // Matches the domain itself or any subdomain. The leading dot keeps a host that merely
        // ends with the same letters from matching.
        return host == "service.example" || host.endsWith(".service.example")
    }

    /**
     * True for an http:// or https:// URL.
     */
    @JvmStatic
    fun isWebUrl(url: String): Boolean {
        return URLUtil.isNetworkUrl(url)
    }

    @JvmStatic
    fun isKoreanName(str: CharSequence?): Boolean {
        // Empty or null text is rejected before the pattern is tried.
        return !TextUtils.isEmpty(str) && koreanNamePattern.matcher(str).matches()
    }


    /**
     * Builds a square ImageSpan of size pixels, tinted by tintColor and aligned to the text
     * baseline.
     */
    private fun createTintedImageSpan(context: Context, drawableId: Int, size: Int, tintColor: Int): ImageSpan {
        val drawable = context.resources.getDrawable(drawableId)
        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate()
        drawable.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)
        drawable.setBounds(0, 0, size, size)
        return ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
    }

    /**
     * Makes the given words bold in the message source
     *
     * @param source    Message
     * @param boldWords Highlighted words
     * @return Highlighted spannable
     */
    @JvmStatic
    fun highlightWords(source: String, vararg boldWords: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder(source)

        //highlight
        for (boldString in boldWords) {
            // Only the first occurrence is marked. A word not found gives start -1, setSpan
            // throws, and the catch skips that word. For example, "world" in "Hello World" gives 6
            // to 11.
            val start = source.lowercase(Locale.getDefault()).indexOf(boldString.lowercase(Locale.getDefault()))
            val end = start + boldString.length
            try {
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        return sb
    }

    /**
     * Colors the given words in the message source
     *
     * @param source       Message
     * @param colorId      Color resource id
     * @param maskingWords Colored words
     * @return Highlighted spannable
     */
    @JvmStatic
    fun colorWords(context: Context, source: String, colorId: Int, vararg maskingWords: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder(source)
        for (boldString in maskingWords) {
            // Works the same way as highlightWords, but the color is resolved from colorId for
            // each word.
            val start = source.lowercase(Locale.getDefault()).indexOf(boldString.lowercase(Locale.getDefault()))
            val end = start + boldString.length
            try {
                sb.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(context.resources, colorId, null)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        return sb
    }

    /**
     * html로 받은 메세지에 편의상 들어가는 "&amp;"를 이스케이프 시퀀스에 맞는 "&"로 바꿔주는 함수.
     *
     * @param origin
     * @return 바꾼 String.
     */
    @JvmStatic
    fun unescapeAmpersand(origin: String): String {
        // This is a single pass, so "&amp;amp;" becomes "&amp;".
        return origin.replace("&amp;".toRegex(), "&")
    }

    /**
     * Lowercase hex characters indexed by a 4-bit value.
     */
    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    private val hourMinuteFormat = SimpleDateFormat("HH:mm")

    @JvmStatic
    fun toHexString(bytes: ByteArray?): String? {
        // Null input gives null, and an empty array gives "".
        if (bytes == null) {
            return null
        } else {
            val buf = StringBuffer()
            var i = 0
            while (i < bytes.size) {
                // Shifting and masking with 0x0f takes the high nibble and drops the sign
                // extension of negative bytes, so byte -1 becomes "ff".
                buf.append(HEX_DIGITS[bytes[i].toInt() shr 4 and 0x0f])
                buf.append(HEX_DIGITS[bytes[i].toInt() and 0x0f])
                i++
            }
            return buf.toString()
        }
    }

    @JvmStatic
    fun showDialog(
        context: Context, title: String, titleImageUrl: String, imageWidth: Int, imageHeight: Int, link: String,
        contents: String, button1Name: String, button1Link: String, button2Name: String, button2Link: String
    ) {
        // Sends the content through KakaoLink rather than showing a dialog. The feed has a title,
        // an image with its size, and a description. Each of the two buttons links to its own URL,
        // with the web and mobile-web links set to the same address.
        val request = com.kakao.message.template.FeedTemplate.newBuilder(
            com.kakao.message.template.ContentObject.newBuilder(
                title,
                titleImageUrl,
                com.kakao.message.template.LinkObject.newBuilder().setWebUrl(link).setMobileWebUrl(link).build()
            )
                .setDescrption(contents)
                .setImageWidth(imageWidth)
                .setImageHeight(imageHeight)
                .build()
        )
            .addButton(
                com.kakao.message.template.ButtonObject(
                    button1Name,
                    com.kakao.message.template.LinkObject.newBuilder().setWebUrl(button1Link).setMobileWebUrl(button1Link).build()
                )
            )
            .addButton(
                com.kakao.message.template.ButtonObject(
                    button2Name,
                    com.kakao.message.template.LinkObject.newBuilder().setWebUrl(button2Link).setMobileWebUrl(button2Link).build()
                )
            )
            .build()
        // Success and failure are only logged, so the caller gets no result back.
        com.kakao.kakaolink.v2.KakaoLinkService.getInstance().sendDefault(
            context, request,
            object : com.kakao.network.callback.ResponseCallback<com.kakao.kakaolink.v2.KakaoLinkResponse>() {
                override fun onFailure(errorResult: com.kakao.network.ErrorResult) {
                    Logger.error(errorResult.getErrorMessage())
                }

                override fun onSuccess(result: com.kakao.kakaolink.v2.KakaoLinkResponse) {
                    Logger.debug(result.toString())
                }
            }
        )
    }

    @JvmStatic
    fun boldSubstring(sb: SpannableStringBuilder, source: String, boldString: String): SpannableStringBuilder {
        // Only the first case-insensitive match in source is bolded. A missing word leaves sb
        // unchanged.
        val start = source.lowercase(Locale.getDefault()).indexOf(boldString.lowercase(Locale.getDefault()))
        val end = start + boldString.length
        try {
            sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: IndexOutOfBoundsException) {
        }
        return sb
    }

    @JvmStatic
    fun addImageSpan(context: Context, sb: SpannableStringBuilder, pointIndex: Int, drawableId: Int, drawableSize: Int): SpannableStringBuilder {
        try {
            // The span covers the single character at pointIndex, which is drawn as the tinted
            // drawable. An index outside sb leaves it unchanged.
            sb.setSpan(
                createTintedImageSpan(context, drawableId, drawableSize, ContextCompat.getColor(context, R.color.imageSpanTint)),
                pointIndex, pointIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: IndexOutOfBoundsException) {
        }
        return sb
    }

    /**
     * Applies the given font to the given words of the message source (API 28 and above only)
     *
     * @param source       Message
     * @param maskingWords Words to apply the requested typeface to
     * @param fontId       Font resource id
     * @return Highlighted spannable
     */
    fun applyTypeface(context: Context, sb: SpannableStringBuilder, source: String, fontId: Int, vararg maskingWords: String): SpannableStringBuilder {
        for (boldString in maskingWords) {
            val start = source.lowercase(Locale.getDefault()).indexOf(boldString.lowercase(Locale.getDefault()))
            val end = start + boldString.length
            val boldTypeface = Typeface.create(ResourcesCompat.getFont(context, fontId), Typeface.NORMAL)
            try {
                // TypefaceSpan(Typeface) exists from API 28. Below that, sb is returned unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    sb.setSpan(TypefaceSpan(boldTypeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        return sb
    }

    /**
     * Colors the given words of the message source
     *
     * @param source       Message
     * @param maskingWords Words to color
     * @param colorId      Color resource id
     * @return Highlighted spannable
     */
    fun applyColor(context: Context, sb: SpannableStringBuilder, source: String, colorId: Int, vararg maskingWords: String): SpannableStringBuilder {
        for (boldString in maskingWords) {
            val start = source.lowercase(Locale.getDefault()).indexOf(boldString.lowercase(Locale.getDefault()))
            val end = start + boldString.length
            try {
                // Like colorWords, but it writes into the given sb instead of a new builder.
                sb.setSpan(ForegroundColorSpan(context.resources.getColor(colorId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
            }
        }
        return sb
    }
}
