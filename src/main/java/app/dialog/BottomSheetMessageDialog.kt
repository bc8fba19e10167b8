/*
 * Builds a bottom sheet whose content is a data-bound layout, inflated once at construction and
 * installed as the sheet's content in init. Callers configure the sheet through setter-style
 * methods that write text, styles and click handlers into that layout. setMessage and setTitle
 * fill text views, setButton wires the confirm button, setupCloseButton wires the close icon, and
 * showRestTime switches which side layout is visible. The confirm and close handlers both end in
 * dismiss.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.databinding.CommonBottomDialogBinding
import app.debug.TextViewUtils
import app.debug.setSafeClickListener
import app.helper.ButtonBackgroundUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.manager.R

class BottomSheetMessageDialog(context: Context) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {
	/**
	 * Inflated without a parent, so the sheet owns the root once init passes it to setContentView.
	 */
	val viewDataBinding: CommonBottomDialogBinding =
		CommonBottomDialogBinding.inflate(
			LayoutInflater.from(context),
			null,
			false
		)

	init {
		setContentView(viewDataBinding.root)
		// Touches outside the sheet don't dismiss it.
		setCanceledOnTouchOutside(false)
	}

	fun showRestTime(restTime: CharSequence?) {
		// A null value leaves both layouts and the message text untouched.
		if (restTime == null) return

		hide(viewDataBinding.leftLayout)
		show(viewDataBinding.rightLayout)

		// The string resource is used as a format pattern with restTime as its single argument,
		// e.g. a pattern with one %s and "10:00" yields the pattern text with 10:00 in its place.
		viewDataBinding.messageText.text =
			String.format(
				context.getString(R.string.rest_time_to_work),
				restTime
			)
	}

	fun setButton(
		@StringRes textRes: Int? = null,
		text: CharSequence? = null,
		@ColorRes buttonTextColor: Int? = null,
		@DrawableRes leftIcon: Int? = null,
		@DrawableRes backgroundIcon: Int? = null,
		onClick: (() -> Any?)? = null,
	) {
		TextViewUtils.setButtonText(
			viewDataBinding.confirmButton,
			textRes,
			text
		)

		buttonTextColor?.let {
			viewDataBinding.confirmButton.setTextColor(
				ContextCompat.getColor(viewDataBinding.confirmButton.context, buttonTextColor)
			)
		}

		leftIcon?.let {
			viewDataBinding.confirmButton.setLeftIcon(leftIcon)

			// The icon is tinted only when both leftIcon and buttonTextColor are given; a colour
			// alone recolours the text and no icon.
			buttonTextColor?.let {
				viewDataBinding.confirmButton.setColorTint(buttonTextColor)
			}
		}


		ButtonBackgroundUtils.setButtonBackground(
			viewDataBinding.confirmButton,
			backgroundIcon
		)


		// Each call replaces the previous listener; onClick's return value is ignored, and the
		// sheet dismisses after it runs, even when onClick is null.
		viewDataBinding.confirmButton.setDebouncedClickListener {
			onClick?.invoke()
			dismiss()
		}
	}

	fun setMessage(
		@StringRes textRes: Int? = null,
		text: CharSequence? = null,
		builder: SpannableStringBuilder? = null,
	) {
		// Forces the view visible before filling it, so the message shows even if the view was
		// hidden before.
		viewDataBinding.titleText.visibility = View.VISIBLE
		TextViewUtils.setTextViewText(
			viewDataBinding.titleText,
			textRes,
			text,
			builder,
			null
		)
	}

	fun setupCloseButton() {
		viewDataBinding.state.ivClose.setSafeClickListener {
			dismiss()
		}
	}

	fun setTitle(
		@StringRes textRes: Int? = null,
		text: CharSequence? = null,
		builder: SpannableStringBuilder? = null,
		@StyleRes textStyle: Int? = null,
	) {
		TextViewUtils.setTextViewText(
			viewDataBinding.cancelText,
			textRes,
			text,
			builder,
			null
		)


		// The style is applied after the text; API 23 and above take the resource alone, and older
		// versions need the view's context through the older overload.
		textStyle?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				viewDataBinding.cancelText.setTextAppearance(textStyle)
			} else {
				viewDataBinding.cancelText.setTextAppearance(viewDataBinding.cancelText.context, textStyle)
			}
		}
	}

	companion object {

	}
}
