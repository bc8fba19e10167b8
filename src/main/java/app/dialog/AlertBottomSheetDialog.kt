/*
 * A bottom sheet alert built on one AboutCallDialogBinding, which init sets as the content with
 * three views hidden and outside taps disabled. Callers fill it through setters for the title, the
 * message and the cancel and OK buttons. Each setter takes a string resource, plain text or a
 * spannable builder, and optionally a color or a style. A button click runs its callback and then
 * closes the sheet.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.ButtonStyleUtils
import kr.co.prinovo.manager.R
import app.ui.extensions.hide
import app.databinding.AboutCallDialogBinding
import app.debug.TextViewUtils
import app.debug.setSafeClickListener

class AlertBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    /**
     * There is no parent at inflation time, and setContentView in init attaches the root.
     */
    private var viewDataBinding: AboutCallDialogBinding = AboutCallDialogBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    init {
        setContentView(viewDataBinding.root)
        // These start hidden so that only the parts a caller fills appear. setMessage makes
        // messageView visible again. iconText and arrowMessageView have no setter here and stay
        // hidden unless changed through getBinding().
        hideUnusedViews()
        setCanceledOnTouchOutside(false)
    }

    private fun hideUnusedViews() {
        hide(viewDataBinding.iconText)
        hide(viewDataBinding.messageView)
        hide(viewDataBinding.arrowMessageView)
    }

    fun getBinding(): AboutCallDialogBinding {
        return viewDataBinding
    }

    fun setCloseOnClick() {
        viewDataBinding.viewModel.ivClose.setSafeClickListener {
            dismiss()
        }
    }

    fun setTitleText(
        @StringRes titleRes: Int? = null,
        title: CharSequence? = null,
        titleBuilder: SpannableStringBuilder? = null,
        @StyleRes textAppearance: Int? = null,
    ) {
        TextViewUtils.setTextViewText(viewDataBinding.titleView, titleRes, title, titleBuilder, null)
        textAppearance?.let {
            // The setTextAppearance(Int) overload exists from API 23 (M); older devices use the
            // deprecated overload that also takes a context. A null textAppearance leaves the
            // current style in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getBinding().titleView.setTextAppearance(it)
            } else {
                @Suppress("DEPRECATION")
                getBinding().titleView.setTextAppearance(getBinding().titleView.context, it)
            }
        }
    }

    fun setCancelButton(
        @StringRes stringId: Int? = null,
        text: CharSequence? = null,
        @ColorRes textColor: Int? = null,
        @StyleRes buttonTextStyle: Int? = null,
        onCancel: (() -> Any)? = null
    ) {
        TextViewUtils.setButtonText(viewDataBinding.cancelButton, stringId, text)
        // textColor is a color resource id, turned into a color int with the button's context.
        // Null keeps the layout's color.
        textColor?.let {
            getBinding().cancelButton.setTextColor(ContextCompat.getColor(getBinding().cancelButton.context, it))
        }
        ButtonStyleUtils.setButtonStyle(viewDataBinding.cancelButton, buttonTextStyle)
        // onCancel's return value is ignored. The sheet closes after onCancel runs, and also when
        // onCancel is null.
        viewDataBinding.cancelButton.setSafeClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }

    fun setMessage(
        @StringRes stringId: Int? = null,
        message: CharSequence? = null,
        messageBuilder: SpannableStringBuilder? = null,
    ) {
        // This is needed because hideUnusedViews hid the message view in init.
        viewDataBinding.messageView.visibility = View.VISIBLE
        TextViewUtils.setTextViewText(viewDataBinding.messageView, stringId, message, messageBuilder, null)
    }

    fun setOkButton(
        @StringRes stringId: Int? = null,
        text: CharSequence? = null,
        @ColorRes textColor: Int? = null,
        @StyleRes buttonTextStyle: Int? = null,
        onConfirm: (() -> Any)? = null
    ) {
        TextViewUtils.setButtonText(viewDataBinding.confirmButton, stringId, text)
        textColor?.let {
            getBinding().confirmButton.setTextColor(ContextCompat.getColor(getBinding().confirmButton.context, it))
        }
        ButtonStyleUtils.setButtonStyle(viewDataBinding.confirmButton, buttonTextStyle)
        // This follows the cancel button: onConfirm runs first, and then the sheet closes.
        viewDataBinding.confirmButton.setSafeClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    companion object
}
