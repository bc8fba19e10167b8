/*
 * Wraps a platform dialog around a bound layout with a title, a message and two buttons, drawn
 * without a window title over a transparent window background. Callers fill the views through the
 * setters. The text setters and the primary button pass R.color.b_0_85 as the colour, while the
 * secondary button gets white text over a tinted background.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.databinding.CommonDialogBinding
import app.debug.TextViewUtils
import app.ui.extensions.setBackgroundTint
import kr.co.prinovo.manager.R

class MessageDialog(context: Context) : Dialog(context) {
	private val viewDataBinding: CommonDialogBinding =
		CommonDialogBinding.inflate(
			LayoutInflater.from(context),
			null,
			false
		)

	init {
		// Must come before setContentView; requesting a window feature after content has been
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(viewDataBinding.root)
		// A transparent window background leaves only the layout's own background visible instead
		// of the default dialog frame.
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		setCanceledOnTouchOutside(false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	fun setMessage(
		@StringRes textRes: Int? = null,
		message: CharSequence? = null,
		builder: SpannableStringBuilder? = null,
	) {
		TextViewUtils.setTextViewText(
			viewDataBinding.messageView,
			textRes,
			message,
			builder,
			R.color.b_0_85
		)
	}

	fun setPrimaryButton(
		@StringRes textRes: Int? = null,
		btnLabel: CharSequence? = null,
		onClick: ((MessageDialog) -> Unit)? = { it.dismiss() },
	) {
		viewDataBinding.confirmButton.apply {
			TextViewUtils.setButtonText(
				this,
				textRes,
				btnLabel,
				R.color.b_0_85
			)
			setOnClickListener { onClick?.invoke(this@MessageDialog) }
		}
	}

	fun setSecondaryButton(
		@StringRes textRes: Int? = R.string.common_ok,
		btnLabel: CharSequence? = null,
		@ColorRes colorRes: Int = R.color.bl_main,
		click: ((MessageDialog) -> Unit)?,
	) {
		viewDataBinding.cancelButton.apply {
			setBackgroundTint(
				this,
				colorRes
			)
			TextViewUtils.setButtonText(
				this,
				textRes,
				btnLabel,
				R.color.white
			)
			// Dismisses after click runs, whether or not click is null.
			setOnClickListener {
				click?.invoke(this@MessageDialog)
				dismiss()
			}
		}
	}

	fun setTitle(
		@StringRes textRes: Int? = null,
		title: CharSequence? = null,
		builder: SpannableStringBuilder? = null,
	) {
		TextViewUtils.setTextViewText(
			viewDataBinding.titleView,
			textRes,
			title,
			builder,
			R.color.b_0_85
		)
	}

	/**
	 * setTitle(R.string.x) picks Dialog's own setTitle(int), which sets the window title that
	 * FEATURE_NO_TITLE hides; the title is shown in the layout's title view instead.
	 */
	override fun setTitle(@StringRes titleId: Int) {
		setTitle(titleId, null)
	}

	companion object {

	}
}
