package observer

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

object TextChangeObserver {
    /**
     * Runs [onChanged] after every change to the text of [editText].
     */
    fun observe(editText: EditText, onChanged: (CharSequence) -> Unit) {
        editText.doAfterTextChanged { onChanged(it ?: "") }
    }
}
