/*
 * Applies a keyboard input type, an IME action or a hint to an EditText, chosen by a short string
 * name. A name that no branch lists leaves the view unchanged.
 */
package app.debug

import android.text.InputType
import android.text.method.SingleLineTransformationMethod
import android.view.inputmethod.EditorInfo
import android.widget.EditText

object EditTextConfigurer {
    fun setInputTypeByName(view: EditText, inputType: String) {
        when (inputType) {
            "number" -> view.setInputType(InputType.TYPE_CLASS_NUMBER)
            "phone" -> view.inputType = InputType.TYPE_CLASS_PHONE
            "onlyNumber" -> {
                // numeric password keyboard, but the digits stay visible
                view.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
                // Setting the input type to a password variation installs password masking, and
                // this single-line transformation replaces it.
                view.transformationMethod = SingleLineTransformationMethod()
            }
            "numberPassword" -> view.inputType =
                InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            "hangule" ->       view.setPrivateImeOptions("defaultInputmode=korean;")
        }
    }

    fun setImeOptionsByName(view: EditText, imeOptions: String) {
        when (imeOptions) {
            "search"     -> view.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
            "actionNext" -> view.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            "Go"         -> view.setImeOptions(EditorInfo.IME_ACTION_GO)
        }
    }

    fun setHintRes(view: EditText, hint: Int) {
        // -1 means no hint. Any other value is passed to setHint as a string resource id.
        if (hint == -1) return
        else            view.setHint(hint)
    }
}
