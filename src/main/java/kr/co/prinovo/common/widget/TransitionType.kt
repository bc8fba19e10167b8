package kr.co.prinovo.common.widget

import androidx.annotation.AnimRes
import kr.co.prinovo.common.R

/**
 * Screen transition animations. enterAnim/exitAnim go to overridePendingTransition when a screen
 * opens, closeEnterAnim/closeExitAnim when it finishes.
 *
 * DEFAULT cross-fades, PULL brings the screen up from the bottom and drops it back down (screens
 * closed with an X), SLIDE pushes it in from the right and back out to the right (screens closed
 * with a back arrow).
 */
enum class TransitionType(
    @AnimRes val enterAnim: Int,
    @AnimRes val exitAnim: Int,
    @AnimRes val closeEnterAnim: Int,
    @AnimRes val closeExitAnim: Int
) {
    DEFAULT(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out),
    PULL(R.anim.bottom_up, R.anim.stay, R.anim.stay, R.anim.bottom_down),
    SLIDE(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
}
