/*
 * Shows how to enter the site for a schedule, building its text views in code. bindEntrance clears
 * contentLayout on each call. If the password must not be shown, it adds one placeholder text and
 * hides cardGroup. Otherwise it adds heading and guide pairs: one pair for a general entrance
 * guide, or a common-gate pair followed by a private-gate pair. cardGroup is then shown only when
 * a no-show guide URL exists, and the action button always calls the given listener.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.databinding.EntranceCardBinding
import app.ui.extensions.pxFromDp
import app.ui.extensions.hide
import extensions.setTextColorRes
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.ScheduleDetailV2
import app.debug.setSafeClickListener

class EntranceCardView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr, defStyleRes) {

    private val binding: EntranceCardBinding =
        EntranceCardBinding.inflate(LayoutInflater.from(context), this, true)

    private fun createEmptyEntranceText(): TextView {
        return TextView(context).apply {
            text = resources.getString(R.string.entrance_time_yet)
            TextViewCompat.setTextAppearance(this, R.style.TextView_New_B2_NormalMargin)
            // 20 dp of space above and 32 dp below, centered in a dimmed color.
            setPadding(0, pxFromDp(20, context), 0, pxFromDp(32, context))
            setTextColorRes(R.color.b_0_40)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Top padding defaults to 15 dp. Bottom padding is 24 dp when hasEntranceGuide is true and 16
     * dp otherwise. Callers pass !hasNoShow, so the last guide gets 24 dp when no no-show card
     * follows it.
     */
    private fun createGuideText(text: String?, hasEntranceGuide: Boolean = false, top: Int = 15): TextView {
        return TextView(context).apply {
            this.text = text
            TextViewCompat.setTextAppearance(this, R.style.TextView_New_B1)

            setPadding(
                0, pxFromDp(top, context), 0, pxFromDp(
                    if (hasEntranceGuide) {
                        24
                    } else {
                        16
                    }, context
                )
            )
            setTextColorRes(R.color.b_0_85)
        }
    }

    /**
     * Turns off font padding and uses only top padding, 21 dp by default; callers pass 17 for the
     * first heading.
     */
    private fun createDescriptionText(text: String, top: Int = 21): TextView {
        return TextView(context).apply {
            this.text = text
            TextViewCompat.setTextAppearance(this, R.style.TextView_New_T3)
            includeFontPadding = false
            setPadding(
                0, pxFromDp(top, context), 0, 0
            )
            setTextColorRes(R.color.b_0_85)
        }
    }

    fun bindEntrance(process: ScheduleDetailV2, clickListener: () -> Any) {
        with(binding) {
            contentLayout.removeAllViews()

            if (!process.passwordShowYn) {
                contentLayout.addView(createEmptyEntranceText())
                hide(cardGroup)
            } else {
                val hasNoShow = !process.noshowGuideUrl.isNullOrBlank()
                val guideTextViews = when {
                    // A non-blank entranceGuide takes priority, and the two gate guides are used
                    // only when it is blank.
                    !process.entranceGuide.isNullOrBlank() -> {
                        listOf(
                            createDescriptionText(
                                resources.getString(R.string.title_entrance_desc), 17
                            ), createGuideText(process.entranceGuide, !hasNoShow)
                        )
                    }

                    else -> {
                        listOf(
                            createDescriptionText(
                                resources.getString(R.string.common_gate), 17
                            ),
                            createGuideText(process.publicDoorGuide, false),
                            createDescriptionText(resources.getString(R.string.private_gate)),
                            createGuideText(process.doorGuide, !hasNoShow)
                        )
                    }
                }

                for (textView in guideTextViews) {
                    contentLayout.addView(textView)
                }

                cardGroup.visibility = if (hasNoShow) View.VISIBLE else View.GONE
            }

            // Set in both branches and replaced on each bind.
            actionButton.setSafeClickListener {
                clickListener()
            }
        }
    }
}
