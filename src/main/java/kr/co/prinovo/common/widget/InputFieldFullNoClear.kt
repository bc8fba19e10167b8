/*
 * A text input on the same layout as InputFieldFull whose clear button starts hidden and appears
 * only when clearEnabled is set. While the field is focused and showCounter is on, a
 * "length/maxLength" counter is shown. A built-in watcher refreshes the button and counter on each
 * edit, cuts text past maxLength and reports it through errorMsg, whose display showError can
 * switch off. The companion lets binding code attach an extra change callback or apply keyboard
 * and showError state. The LifecycleOwner comes from the context chain before bindings run, and
 * the EditText is the view tagged "edittext".
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.extensions.vibrate
import app.ui.extensions.hide
import app.ui.extensions.setVisibleIf
import app.ui.extensions.show
import extensions.setTextColorRes
import app.ui.extensions.showKeyboard
import kr.co.prinovo.common.R
import kr.co.prinovo.common.databinding.InputFieldFullBinding
import log.Logger
import app.debug.EditTextConfigurer

class InputFieldFullNoClear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InputFieldFullBinding =
        InputFieldFullBinding.inflate(LayoutInflater.from(context), this, true)
    private var clearEnabled = false
    /**
     * The field starts true, but when attrs are given the XML read defaults it to false; it stays
     * true only for views built without attrs.
     */
    private var showCounter = true
    private var maxLength = 100

    private var subTextVisible = false
    /**
     * The value is stored before the showError check, so errorMsg reads back even when nothing is
     * displayed. While showError is false, an error already on screen stays until a later write.
     */
    var errorMsg: String? = ""
        set(value) {
            field = value
            if(!showError) return
            if(value != null && value.length > 0){
                show(binding.tvSub)
                binding.tvSub.text = value
                binding.tvSub.setTextColorRes(R.color.error)
                binding.inputBox.setBackgroundResource(R.drawable.error_background)
                context.vibrate(100)
            }else{
                if(subTextVisible)
                    hide(binding.tvSub)
                else
                    hide(binding.tvSub)

                binding.inputBox.setBackgroundResource(R.drawable.normal_background)
            }
        }

    fun getText(): String = editText.text.toString()

    val editText: EditText
    var showError = true

    init {
        orientation = VERTICAL

        binding.lifecycleOwner = getLifecycle()
        binding.executePendingBindings()
        editText = binding.root.findViewWithTag<View>("edittext") as EditText

        binding.inputBox.setOnClickListener { onSearchClick(it) }
        hide(binding.btnClear)
        binding.btnClear.setOnClickListener { onClearClick(it) }
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Updates the clear button and counter, and cuts the text back to maxLength with an error.
            override fun afterTextChanged(s: Editable?) {
                // The button is hidden for blank text (whitespace only counts as blank), for an
                // unfocused field, or when clearEnabled is false.
                binding.btnClear.visibility = if (s.isNullOrBlank() || !editText.isFocused || !clearEnabled) View.GONE else View.VISIBLE
                binding.tvCounter.text = "${s?.length ?: 0}/${maxLength}"
                // This branch is reached only when no LengthFilter caps the field, that is when
                // maxLength stays 100 or noLengthLimit is set. The text is cut to its first
                // maxLength characters and errorMsg names the limit. The explicit vibrate comes on
                // top of the setter's own when showError is true.
                if((s?.length ?: 0) > maxLength) {
                    binding.etInput.setText(s.toString().substring(0, maxLength))
                    errorMsg = "${maxLength}자 이하로 작성해 주세요."
                    context.vibrate(100)
                    moveCursorToEnd()
                }
                else {
                    // Every edit within the limit clears errorMsg, so an error set by a caller
                    // disappears on the next keystroke.
                    errorMsg = ""
                }
            }

        })
        editText.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldFullNoClear)

            val inputType = typedArray.getString(R.styleable.InputFieldFullNoClear_inputType)
            if (inputType != null) {
                EditTextConfigurer.setInputTypeByName(editText, inputType)
            }

            maxLength = typedArray.getInteger(R.styleable.InputFieldFullNoClear_maxLength, 100)
            if (maxLength != 100) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            showCounter = typedArray.getBoolean(R.styleable.InputFieldFullNoClear_showCounter, false)

            clearEnabled = typedArray.getBoolean(R.styleable.InputFieldFullNoClear_clearEnabled, false)

            // This runs after the LengthFilter is set, so noLengthLimit removes it and only the
            // watcher's cut limits the text.
            if(typedArray.getBoolean(R.styleable.InputFieldFullNoClear_noLengthLimit, false))
                editText.filters = emptyArray()

            val showSearchIcon = typedArray.getBoolean(R.styleable.InputFieldFullNoClear_showSearchIcon, false)
            setVisibleIf(binding.imgSearch, showSearchIcon)

            val imeOptions = typedArray.getString(R.styleable.InputFieldFullNoClear_imeOptions)
            if (imeOptions != null) {
                EditTextConfigurer.setImeOptionsByName(editText, imeOptions)
            }

            val hint = typedArray.getString(R.styleable.InputFieldFullNoClear_hint)
            if (hint != null) editText.setHint(hint)

            val hideDesc = typedArray.getBoolean(R.styleable.InputFieldFullNoClear_hideDesc, false)
            if(hideDesc) hide(binding.tvSub)

            // subTextVisible true hides the sub text at start, just as hideDesc does.
            subTextVisible = typedArray.getBoolean(R.styleable.InputFieldFullNoClear_subTextVisible, false)
            if(subTextVisible) hide(binding.tvSub)

            val showHint = typedArray.getBoolean(R.styleable.InputFieldFullNoClear_showHint, true)

            EditTextConfigurer.setHintRes(
                editText,
                typedArray.getResourceId(R.styleable.InputFieldFullNoClear_hintRes, -1)
            )
            // This clears the hint after hint and hintRes are applied, so showHint false overrides
            // both.
            if (!showHint) editText.hint = null

            typedArray.recycle()
        }
    }

    // Walks up the ContextWrapper chain until a LifecycleOwner is found.
    private fun getLifecycle(): LifecycleOwner {
        // If the chain reaches a context that is neither a LifecycleOwner nor a ContextWrapper,
        // the cast throws.
        var context = context
        while (context !is LifecycleOwner) {
            context = (context as ContextWrapper).baseContext
        }
        return context as LifecycleOwner
    }

    private fun onSearchClick(view: View) {
        showKeyboard(editText, context)
    }

    /**
     * Clearing runs the built-in watcher, which hides the button, sets the counter text to 0 over
     * maxLength and clears errorMsg.
     */
    private fun onClearClick(view: View) {
        editText.setText("")
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        val text = editText.text
        Logger.log("tag1=== focus1 " + hasFocus)
        // The watcher updates the counter text but never its visibility, so here the counter
        // appears on focus gain and both views hide on focus loss.
        binding.btnClear.visibility = if (!hasFocus || !clearEnabled || text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvCounter.visibility = if (!hasFocus || !showCounter) View.GONE else View.VISIBLE
        binding.tvCounter.text = "${editText.text.length}/${maxLength}"
    }

    /**
     * Called after the cut because setText does not leave the cursor at the end, so typing can
     * continue there.
     */
    fun moveCursorToEnd() {
        editText.setSelection(editText.length())
    }

    companion object NoClearHelper {
        @JvmStatic
        fun addTextChangedListener2(view: InputFieldFullNoClear, textChanged: NoClearTextChangedCallback) {
            view.attachTextChangedListener(textChanged)
        }

        @JvmStatic
        fun updateState(view: InputFieldFullNoClear, showKeyboard: Boolean?, showError: Boolean?) {
            view.applyState(showKeyboard, showError)
        }

        /**
         * The callback is fired from onTextChanged, which runs for all watchers before the
         * built-in afterTextChanged, so it can see text longer than maxLength before the cut.
         */
        private fun InputFieldFullNoClear.attachTextChangedListener(textChanged: NoClearTextChangedCallback) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    textChanged.onChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        private fun InputFieldFullNoClear.applyState(showKeyboard: Boolean?, showError: Boolean?) {
            showKeyboard?.let {
                if (it) {
                    showKeyboard(editText, context)
                }
            }

            showError?.let {
                this.showError = it
            }
        }
    }

    interface NoClearTextChangedCallback {
        fun onChanged(value: CharSequence?)
    }
}
