/*
 * Shows an image in an ImageView via Picasso, fitted and center-cropped with customer_a_s30 as the
 * error drawable; a String or Int is loaded and the view shown, while null or any other type hides
 * it.
 */
@file:JvmName("ImageBindingAdapters")

package image

import android.widget.ImageView
import app.ui.extensions.hide
import app.ui.extensions.show
import com.squareup.picasso.Picasso
import kr.co.prinovo.manager.R

fun loadImage(view: ImageView, image: Any?) {
    view.let {
        when (image) {
            null -> hide(it)
            is String -> {
                // A blank string loads the default drawable rather than a path.
                if (image.isBlank()) {
                    val defaultImageResId = R.drawable.customer_a_s30
                    Picasso.with(view.context).load(defaultImageResId).fit().centerCrop()
                        .error(R.drawable.customer_a_s30).into(view)
                    show(it)
                } else {
                    show(it)
                    val options =
                        Picasso.with(view.context).load(image).fit().centerCrop().error(R.drawable.customer_a_s30)
                    options.into(view)
                }

            }
            is Int -> {
                // An Int is loaded as a drawable resource id.
                val options = Picasso.with(view.context).load(image.toInt()).fit().centerCrop().error(R.drawable.customer_a_s30)
                options.into(view)
                show(it)
            }
            else -> hide(it)
        }
    }
}
