/*
 * A text input widget that inflates a data-bound layout and takes its EditText from the view
 * tagged "edittext". It then configures that EditText from XML attributes. The errorMsg setter
 * switches the sub text and the input box background between error and normal states. The clear
 * button's visibility follows focus and text through the focus listener, a TextChangeObserver and
 * any watchers attached later. The companion Helper's static functions let binding code attach a
 * clear watcher or a dash-formatting watcher, or request the keyboard. The binding's
 * LifecycleOwner is set from the context chain before pending bindings run.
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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import app.ui.extensions.vibrate
import app.ui.extensions.hide
import app.ui.extensions.setVisibleIf
import app.ui.extensions.show
import extensions.setTextColorRes
import app.ui.extensions.showKeyboard
import kr.co.prinovo.common.R
import kr.co.prinovo.common.databinding.InputFieldFullBinding
import observer.TextChangeObserver
import app.debug.EditTextConfigurer

class InputFieldFull @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates with attachToRoot true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: InputFieldFullBinding =
        InputFieldFullBinding.inflate(LayoutInflater.from(context), this, true)

    private var showClearBtn = false

    /**
     * A non-empty value shows it in red on the error background and vibrates, and so does setting
     * the same message again. Null or "" hides the sub text and restores the normal background.
     */
    var errorMsg: String? = ""
        set(value) {
            if(value != null && value.length > 0){
                show(binding.tvSub)
                binding.tvSub.text = value
                binding.tvSub.setTextColorRes(R.color.error)
                binding.inputBox.setBackgroundResource(R.drawable.error_background)
                context.vibrate(100)
            }else{
                hide(binding.tvSub)
                binding.inputBox.setBackgroundResource(R.drawable.normal_background)
            }
            field = value
        }

    val editText: EditText

    init {
        orientation = VERTICAL

        binding.lifecycleOwner = getLifecycle()
        binding.executePendingBindings()
        // findViewWithTag returns null when no view carries the tag, and the cast then throws
        // during construction; it also throws if the tagged view is not an EditText.
        editText = binding.root.findViewWithTag<View>("edittext") as EditText

        binding.inputBox.setOnClickListener { onSearchClick(it) }
        binding.btnClear.setOnClickListener { onClearClick(it) }
        editText.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }

        // The clear button shows only while the field is focused and non-empty, so text set in
        // code while unfocused leaves it hidden.
        TextChangeObserver.observe(editText) {
            setShowClearBtn(if(editText.isFocused) editText.text.isNotEmpty() else false)
        }

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldFull)

            // -1f marks the attribute as absent. During inflation the view is not laid out and has
            // no layoutParams yet, so the height is applied on the first layout change, when the
            // parent has assigned them.
            val layoutHeight = typedArray.getDimension(R.styleable.InputFieldFull_height, -1f)
            if (layoutHeight != -1f) {
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val layoutParams = layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = layoutHeight.toInt()
                    setLayoutParams(layoutParams)
                } else {
                    addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the height is applied once and
                            // the layout requested by the new params does not re-run it.
                            view.removeOnLayoutChangeListener(this)
                            val layoutParams = this@InputFieldFull.layoutParams as ViewGroup.LayoutParams
                            layoutParams.height = layoutHeight.toInt()
                            this@InputFieldFull.layoutParams = layoutParams
                        }
                    })
                }
            }
            val inputType = typedArray.getString(R.styleable.InputFieldFull_inputType)
            if (inputType != null) {
                EditTextConfigurer.setInputTypeByName(editText, inputType)
            }

            // 100 is both the default and the sentinel, so a filter is installed only for other
            // values; an explicit maxLength of 100 installs none.
            var maxLength = typedArray.getInteger(R.styleable.InputFieldFull_maxLength, 100)
            if (maxLength != 100) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            val showSearchIcon = typedArray.getBoolean(R.styleable.InputFieldFull_showSearchIcon, false)
            setVisibleIf(binding.imgSearch, showSearchIcon)

            val imeOptions = typedArray.getString(R.styleable.InputFieldFull_imeOptions)
            if (imeOptions != null) {
                EditTextConfigurer.setImeOptionsByName(editText, imeOptions)
            }

            val hint = typedArray.getString(R.styleable.InputFieldFull_hint)
            if (hint != null) editText.setHint(hint)

            // showDesc defaults to true. With false the sub text starts hidden, but a later
            // non-empty errorMsg still shows it.
            val showDesc = typedArray.getBoolean(R.styleable.InputFieldFull_showDesc, true)
            if(!showDesc) hide(binding.tvSub)

            // This runs even when hintRes is absent, passing -1.
            EditTextConfigurer.setHintRes(
                editText,
                typedArray.getResourceId(R.styleable.InputFieldFull_hintRes, -1)
            )

            typedArray.recycle()
        }
    }

    // Walks up the ContextWrapper chain until a LifecycleOwner is found.
    private fun getLifecycle(): LifecycleOwner {
        // If the chain reaches a context that is neither a LifecycleOwner nor a ContextWrapper,
        // the cast throws instead of looping.
        var context = context
        while (context !is LifecycleOwner) {
            context = (context as ContextWrapper).baseContext
        }
        return context as LifecycleOwner
    }

    private fun onSearchClick(view: View) {
        showKeyboard(editText, context)
    }

    private fun onClearClick(view: View) {
        // setText fires every attached watcher, so the clear button hides and callbacks receive
        // the empty text.
        editText.setText("")
    }
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        setShowClearBtn(if(hasFocus) editText.text.isNotEmpty() else false)
    }

    /**
     * The showClearBtn field only records the last value passed in; visibility comes from the show
     * or hide call.
     */
    fun setShowClearBtn(b: Boolean) {
        showClearBtn = b
        if (b) {
            show(binding.btnClear)
        } else {
            hide(binding.btnClear)
        }
    }

    companion object Helper {
        @JvmStatic
        fun addClearListener(
            view: InputFieldFull,
            textChanged: TextChangedCallback
        ) {
            view.addClearWatcher(textChanged)
        }

        @JvmStatic
        fun addDashListener(
            view: InputFieldFull,
            textChanged: TextChangedCallback
        ) {
            view.addDashWatcher(textChanged)
        }

        @JvmStatic
        fun showKeyboard(view: InputFieldFull, state: Boolean) {
            view.showKeyboardIfFocused(showKeyboard = state)
        }

        /**
         * A dash is inserted only when the text reaches past position and the character there is
         * not already '-'. For example, "0101234" at 3 becomes "010-1234". Editable.insert
         * re-enters any TextWatcher on the text.
         */
        fun insertSeparator(s: Editable, position: Int, dash: String) {
            if (s.length > position && s[position] != '-') {
                s.insert(position, dash)
            }
        }
    }

    /**
     * This watcher shows the button for any non-empty text without checking focus, unlike the
     * observer in init, and it reports text from onTextChanged.
     */
    private fun addClearWatcher(textChanged: TextChangedCallback) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this@InputFieldFull.setShowClearBtn(s.isNotEmpty())
                textChanged.onChanged(s)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // Inserts a dash at index 3 and 8 while text is being added.
    private fun addDashWatcher(textChanged: TextChangedCallback) {
        // Each dash watcher keeps its own previousLength in this closure, refreshed in
        // beforeTextChanged before every change.
        var previousLength = 0
        val separator = "-"

        editText.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                previousLength = s.length
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                this@InputFieldFull.setShowClearBtn(s.isNotEmpty())
                val currentLength = s.length
                // Deletions return early, so backspacing to length 3 or 8 does not append a dash
                // again.
                val isDeleting = previousLength > currentLength
                if (isDeleting) return

                // Typing "010" reaches length 3 and appends "-", giving "010-". Typing on to
                // "010-1234" reaches 8 and gives "010-1234-". The append re-enters this watcher at
                // length 4 or 9, where nothing is added.
                if (currentLength == 3 || currentLength == 8) {
                    editText.append(separator)
                }
            }

            // This also covers pasted text: "01012345678" becomes "010-12345678" and then
            // "010-1234-5678". It runs on deletions too, so a dash removed at index 3 or 8 returns
            // while text extends past that index. The callback gets the text with dashes inserted.
            override fun afterTextChanged(s: Editable) {
                insertSeparator(s, 3, separator)
                insertSeparator(s, 8, separator)
                textChanged.onChanged(s)
            }
        })
    }

    /**
     * Only true has an effect; false does not hide a keyboard that is already shown.
     */
    private fun showKeyboardIfFocused(showKeyboard: Boolean) {
        if (showKeyboard) {
            showKeyboard(editText, context)
        }
    }

    interface TextChangedCallback {
        fun onChanged(value: CharSequence?)
    }

    /**
     * A TextChangedCallback under the name the phone verification binding declares its field with.
     */
    interface TextChangedListener : TextChangedCallback
}
