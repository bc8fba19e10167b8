package util

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

private val allowedNameCharacter = Regex("[a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣ㆍᆢ\\s]")

fun emptyString(): String = ""

fun removeWhiteSpace(text: String): String = text.replace(Regex("\\s"), "")

/**
 * The current value as a String; no value gives an empty string.
 */
fun LiveData<CharSequence>.text(): String = value?.toString() ?: ""

/**
 * Drops typed characters other than letters, digits, spaces and Hangul (jamo included, so
 * composing still works), and limits the field to [maxLength] characters.
 */
fun EditText.removeSpecialCharacter(context: Context, maxLength: Int) {
    val specialCharacterFilter = InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end)
        if (typed.all { allowedNameCharacter.matches(it.toString()) }) null
        else typed.filter { allowedNameCharacter.matches(it.toString()) }
    }
    filters = arrayOf(specialCharacterFilter, InputFilter.LengthFilter(maxLength))
}

/**
 * Emits the text once it has stayed unchanged for [debounceMillis] and runs [onChanged] with it;
 * the watcher is removed when the collecting scope ends.
 */
@OptIn(FlowPreview::class)
fun EditText.textChangeFlow(debounceMillis: Long, onChanged: (CharSequence) -> Unit): Flow<CharSequence> {
    return callbackFlow<CharSequence> {
        val watcher = doAfterTextChanged { trySend(it ?: "") }
        awaitClose { removeTextChangedListener(watcher) }
    }.debounce(debounceMillis).onEach { onChanged(it) }
}
