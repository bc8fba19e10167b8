/*
 * A screen built entirely in code, with no layout resource, showing a title, a message and a
 * button that opens this app's own store listing. onCreate converts 1 dp to pixels, derives three
 * paddings from it, and stacks the views vertically between two weighted spacers that share the
 * leftover height. The click handler logs a Crashlytics breadcrumb before starting the store
 * intent. If starting it throws, a short toast is shown instead.
 */
package kr.co.prinovo.common.widget

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.debug.ContextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReinstallActivity : AppCompatActivity() {
    /**
     * weight arrives as an Int and is converted to a float. A gravity of -1 equals the
     * LinearLayout.LayoutParams default, so it leaves the child's gravity unset.
     */
    private fun createLayoutParams(
        width: Int,
        height: Int,
        weight: Int,
        gravity: Int
    ): LinearLayout.LayoutParams {
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(width, height)
        layoutParams.weight = weight.toFloat()
        layoutParams.gravity = gravity
        return layoutParams
    }

    /**
     * Any exception from building or starting the intent, such as no activity being able to handle
     * it, is caught and shown as a toast instead of propagating.
     */
    private fun onReinstallClicked(reinstallActivity: ReinstallActivity, view: View) {
        try {
            FirebaseCrashlytics.getInstance().log("-- reinstall button clicked!")
            reinstallActivity.startActivity(
                ContextUtils.getPlayStoreIntent(
                    reinstallActivity,
                    reinstallActivity.packageName
                )
            )
        } catch (e: Exception) {
            Toast.makeText(reinstallActivity.applicationContext, "Can't open Google Play", 0)
                .show()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        intent.getStringExtra("package_string")
        // Unit 1 is dip, so this gives the pixel size of 1 dp, truncated to Int before any
        // multiplying. For example, at density 2.75, dp becomes 2 and the three paddings become
        // 16, 32 and 160 px.
        val dp: Int =
            TypedValue.applyDimension(1, 1.0f, resources.displayMetrics).toInt()
        val smallPadding: Int = dp * 8
        val mediumPadding: Int = dp * 16
        val largePadding: Int = dp * 80
        val linearLayout: LinearLayout = LinearLayout(this)
        // Orientation 1 is vertical, and gravity 1 centres the children horizontally.
        linearLayout.orientation = 1
        linearLayout.gravity = 1
        linearLayout.setPadding(largePadding, mediumPadding, largePadding, mediumPadding)
        val topSpace: Space = Space(this)
        val titleView: TextView = TextView(this)
        titleView.setPadding(0, smallPadding, 0, smallPadding)
        titleView.textSize = 20.0f
        titleView.text = "\uc571 \ub2e4\uc2dc \uc124\uce58\ud558\uae30"
        val messageView: TextView = TextView(this)
        messageView.setPadding(0, mediumPadding, 0, mediumPadding)
        messageView.gravity = 1
        messageView.textSize = 16.0f
        messageView.text =
            "\uc571 \uc124\uce58\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\n\uad6c\uae00\ud50c\ub808\uc774\uc5d0\uc11c \uc81c\uac70 \ud6c4 \uc124\uce58 \ubd80\ud0c1\ub4dc\ub9bd\ub2c8\ub2e4."
        val button: Button = Button(this)
        button.setPadding(mediumPadding, smallPadding, mediumPadding, smallPadding)
        button.text = "\ub2e4\uc2dc \uc124\uce58"
        button.setOnClickListener { view -> onReinstallClicked(this, view) }
        val bottomSpace: Space = Space(this)
        // The top and bottom spaces both have weight 1, so they split the remaining height and
        // keep the middle views vertically centred. The button's gravity 8388613 is Gravity.END,
        // which aligns it to the end side.
        linearLayout.addView(topSpace, createLayoutParams(0, 0, 1, -1))
        linearLayout.addView(titleView, createLayoutParams(-2, -2, 0, -1))
        linearLayout.addView(messageView, createLayoutParams(-1, -2, 0, -1))
        linearLayout.addView(button, createLayoutParams(-2, -2, 0, 8388613))
        linearLayout.addView(bottomSpace, createLayoutParams(-1, -2, 1, -1))
        setContentView(linearLayout)
    }

    companion object
}
