/*
 * Caps an EditText at six characters, passes every change to the view model's onJumin1Changed, and
 * moves focus to inputView once six characters are present. beforeTextChanged records the old
 * length so that onTextChanged can tell deletions from insertions.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.signupform

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kr.co.prinovo.common.widget.InputFieldFullNoClear

class SixDigitTextWatcher(
    private val textView: EditText,
    private val inputView: InputFieldFullNoClear,
    private val viewModel: NameAndJuminInputViewModel
) : TextWatcher {
    private var previousLength: Int = 0
    private var wasDeleting: Boolean = false
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        wasDeleting = previousLength > s.length
        if (wasDeleting) return
        // Pasting eight characters into an empty field gives 8 > 0, so it is not a deletion and
        // the last two characters are removed.
        if (s.length > 6)
            textView.text.delete(6, textView.text.length)
    }

    override fun afterTextChanged(s: Editable) {
        viewModel.onJumin1Changed(s.toString())
        if (s.length == 6) {
            inputView.requestFocus()
        }
    }

}
