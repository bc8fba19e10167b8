/*
 * A bottom sheet showing a title, a message and one confirm button, set up through setters before
 * it is shown. onViewCreated copies the title, message and button text into the binding once.
 * Setters called after that do not change the screen until the view is built again. A click on the
 * confirm button only calls the callback and does not dismiss the sheet.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R
import app.databinding.BaseButtonTextBinding
import callback.ConfirmCallback
import app.debug.setSafeClickListener

class SimpleMessageFragment() :
    BaseBottomSheetFragment<BaseButtonTextBinding>() {

    private var title2 : String? = null
    private var message : String? = null
    private var callback : ConfirmCallback? = null
    private var buttonText : String? = null
    private var cancelable : Boolean = false
    @LayoutRes private val layoutRes: Int = R.layout.dialog_bottom_message
    private val behaviorMode: SheetState = SheetState.STRETCH
    private val titleMode: SizeType = SizeType.REGULAR

    override fun getDisplayMode(): SheetState {
        return behaviorMode
    }

    override fun shouldShowHeaderImage(): Boolean {
        return cancelable
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getTextStyle(): SizeType {
        return titleMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // title2 is the value stored by setTitle, so it is the title shown here.
        binding.setTitleText(title2)
        binding.setMessageText(message)

        binding.btnConfirm.text = buttonText

        binding.btnConfirm.setSafeClickListener {
            // The callback is read at click time, so one set after the view exists still takes
            // effect. A null callback makes the click do nothing.
            getCallback()?.call()
        }
    }

    fun getCallback(): ConfirmCallback? {
        return callback
    }

    fun setCallback(callback: ConfirmCallback?) {
        this.callback = callback
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setTitle(title: String?) {
        this.title2 = title
    }
}
