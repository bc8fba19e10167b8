/*
 * Reformats the text of an EditText into dash-separated phone groups as the user types. The
 * watcher strips dashes, regroups the digits by length through format, and writes the result back
 * into the same Editable.
 */
package app.debug

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import log.Logger

class PhoneNumberFormatter(private val editText: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Detaching first stops clear and append from calling afterTextChanged again and
        // recursing; the listener is attached again at the end.
        editText.removeTextChangedListener(this)

        s?.let {
            val text = format(it.toString())
            Logger.debug("---- target : ${text}")
            it.clear()
            it.append(text)
        }

        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //ignore
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //ignore
    }

    companion object {
        fun format(phone: String): String {
            var text = phone.replace("-", "")
            // The grouping depends on the length without dashes: 01012 becomes 010-12, 0101234
            // becomes 010-123-4, and 01012345678 becomes 010-1234-5678. Text of three or fewer
            // characters is returned as is.
            if (text.length <= 3) {
                //ignore
            } else if (text.length >= 4 && text.length <= 6) {
                // Each pattern needs leading digits, so text those patterns do not match comes
                // back without dashes.
                text = text.replace(
                    Regex("(\\d{3})(\\d+)")
                ) { match ->
                    "${match.groupValues[1]}-${match.groupValues[2]}"
                }
            } else if (text.length >= 7 && text.length <= 10) {
                text = text.replace(
                    Regex("(\\d{3})(\\d{3})(\\d+)")
                ) { match ->
                    "${match.groupValues[1]}-${match.groupValues[2]}-${match.groupValues[3]}"
                }
            } else {
                text = text.replace(
                    Regex("(\\d{3})(\\d{4})(\\d+)")
                ) { match ->
                    "${match.groupValues[1]}-${match.groupValues[2]}-${match.groupValues[3]}"
                }
            }
            return text
        }
    }
}
