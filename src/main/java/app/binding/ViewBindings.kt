/*
 * Static helpers that push values onto Android views: each text edit goes to a callback, text
 * comes from a string resource, two icon slots swap between on and off drawables, an image is
 * shown or hidden depending on whether a resource id is given, and a URL is loaded into an image
 * with Picasso. @JvmStatic lets Java call each one as a plain static method. They keep no state
 * and act only on the view passed in.
 */
package app.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.squareup.picasso.Picasso
import event.IconRes
import kr.co.prinovo.common.widget.InputFieldFull
import app.debug.ImageUtils
import app.ui.extensions.hide
import app.ui.extensions.setTextResource
import app.ui.extensions.show

object ViewBindings {

    @JvmStatic
    fun setTextChangedListener(view: EditText, textChanged: InputFieldFull.TextChangedCallback) {
        // Only onTextChanged forwards, and it passes the whole current text, which may be null.
        // Each call adds another watcher, so calling this twice on one view forwards every change
        // twice.
        view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChanged.onChanged(s)
            }
        })
    }

    @JvmStatic
    fun setTextRes(view: TextView, @StringRes textResource: Int) {
        setTextResource(view, textResource)
    }

    @JvmStatic
    fun setPrimaryIcon(view: ImageView, primaryIcon: Boolean) {
        // True picks IconRes.primaryIconOn and false picks primaryIconOff. The drawable is
        // resolved from the view's own resources.
        if (primaryIcon) {
            view.setImageDrawable(view.resources.getDrawable(IconRes.primaryIconOn))
        } else {
            view.setImageDrawable(view.resources.getDrawable(IconRes.primaryIconOff))
        }
    }

    @JvmStatic
    fun setOptionalImage(view: ImageView, imageRes: Int?) {
        // A null id hides the view rather than leaving its earlier image visible. A non-null id
        // shows the view first and then sets the image.
        if (imageRes == null) {
            hide(view)
        } else {
            show(view)
            ImageUtils.setImageRes(view, imageRes)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        // The context comes from the view, and Picasso fills the view asynchronously once the URL
        // has loaded.
        Picasso.with(view.context)
            .load(url)
            .into(view)
    }

    @JvmStatic
    fun setSecondaryIcon(view: ImageView, secondaryIcon: Boolean) {
        if (secondaryIcon) {
            view.setImageDrawable(view.resources.getDrawable(IconRes.secondaryIconOn))
        } else {
            view.setImageDrawable(view.resources.getDrawable(IconRes.secondaryIconOff))
        }
    }
}
