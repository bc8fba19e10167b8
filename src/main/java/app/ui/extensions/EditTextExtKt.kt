/*
 * Turns typing in an EditText into a cold Flow that registers nothing until it is collected. A
 * callbackFlow adds a TextChangedWatcher that pushes each new text into the channel, and the
 * watcher is removed when collection stops. An identical string in a row is dropped before
 * debouncing, and onEvent runs for each value that gets through.
 */
package app.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/** Text changes of this field, debounced by [debounceTimeout] ms and passed to [onEvent] while collected. */
fun EditText.afterTextChangeEvents(
    debounceTimeout: Long,
    onEvent: (String) -> Unit
): Flow<String> {
    return callbackFlow {
        val watcher = TextChangedWatcher(this)
        addTextChangedListener(watcher)
        // awaitClose keeps the producer open until the collector cancels; callbackFlow throws if
        // its block returns without it.
        awaitClose { removeTextChangedListener(watcher) }
    }.flowOn(Dispatchers.Default)
        .distinctUntilChanged()
        .debounce(debounceTimeout)
        .onEach {
            onEvent(it)
        }
}

private class TextChangedWatcher(private val scope: ProducerScope<String>) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // trySend does not suspend, and its result is not checked.
        scope.trySend(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
