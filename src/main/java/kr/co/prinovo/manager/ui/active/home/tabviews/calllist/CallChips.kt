/*
 * Turns a call's flags into chip text and styling on TextViews. expiryHint picks a warning line,
 * bindLabel sets the schedule chip, and bindFacility sets or hides the partial-work chip.
 * bindChips runs the last two with the same reverse flag. With reverse set, each chip gets a gray
 * background and the b_0_20 text color instead of its normal colors.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.calllist

import android.text.SpannableStringBuilder
import android.widget.TextView
import app.calllist.adapter.CallFlags
import app.debug.TextSpanUtils
import kr.co.prinovo.manager.R
import app.ui.extensions.TextViewUtil
import app.ui.extensions.hide
import app.ui.extensions.setTextColorIfValid

class CallChips {

    /**
     * Every title is padded with one space on each side.
     */
    enum class ChipLabel(val title: String) {
        ONETIME(" 1회 "),
        REGULAR(" 정기 "),
        REGULAR_WANT(" 정기형 1회 "),
        REGULAR_EVERY_WEEK(" 매주 정기 "),
        REGULAR_BIWEEK(" 격주 정기 "),

        TARGETED(" 지정 "),
        MODIFIED(" 일정 변경 요청 "),
        GROUP(" 근처업무 묶음 "),

        CLOSE_SOON(" 곧 마감 "),

        NEAR(" 집 근처 "),
        NEAR_AM(" 첫 번째 업무 근처 "),
        NEAR_PM(" 두 번째 업무 근처 "),
    }

    companion object ChipRenderer {
        /**
         * 1. 만료 힌트(오늘 마감, 곧 마감, 지속 방문 여부) 문구 생성 로직
         */
        fun expiryHint(chip: CallFlags): SpannableStringBuilder? {
            // The checks run in order, so a call expiring today gets the highlighted urgent line
            // even if it is also expiring soon or once visited. A call with none of these flags
            // gets null.
            return when {
                chip.isExpiredToday() -> TextSpanUtils.highlightWords(
                    "긴급!! 급하게 진행할 오늘 업무입니다",
                    "오늘 업무"
                )

                chip.isExpiredSoon() -> SpannableStringBuilder("곧 마감, 빠르게 잡아주세요.")
                chip.isOnceVisited() -> SpannableStringBuilder("지속 방문 여부를 결정해 주세요.")
                else -> null
            }
        }

        /**
         * 2. 상태 라벨(1회, 정기, 정기형 1회 등) 바인딩 로직
         */
        fun bindLabel(chip: CallFlags, chipView: TextView, reverse: Boolean = false) {
            setTextColorIfValid(chipView, if (reverse) R.color.b_0_20 else R.color.wh_0)


            when {
                // Regular-want is tested before onetime, so a call with both flags shows the
                // regular-type one-time title. Group calls show the plain regular title.
                chip.isRegularWant() -> {
                    chipView.setBackgroundResource(if (reverse) R.drawable.bg_chip_gray else R.drawable.bg_chip_blue)
                    chipView.text = ChipLabel.REGULAR_WANT.title
                }

                chip.isOnetimeYn() -> {
                    chipView.setBackgroundResource(if (reverse) R.drawable.bg_chip_gray else R.drawable.bg_chip_blue)
                    chipView.text = ChipLabel.ONETIME.title
                }

                chip.isGroup() -> {
                    chipView.setBackgroundResource(if (reverse) R.drawable.bg_chip_gray else R.drawable.bg_chip_conflower)
                    chipView.text = ChipLabel.REGULAR.title
                }

                else -> {
                    chipView.setBackgroundResource(if (reverse) R.drawable.bg_chip_gray else R.drawable.bg_chip_conflower)
                    // Any other call shows the every-week title when that flag is set and the
                    // biweekly title otherwise, with no further check.
                    chipView.text = if (chip.isRegularEveryWeekYn()) ChipLabel.REGULAR_EVERY_WEEK.title else ChipLabel.REGULAR_BIWEEK.title
                }
            }
        }

        /**
         * 3. 부분 작업(화장실만, 냉장고만) 라벨 바인딩 로직
         */
        fun bindFacility(chip: CallFlags, chipView: TextView, reverse: Boolean) {
            setTextColorIfValid(chipView, if (reverse) R.color.b_0_20 else R.color.b_0_85)
            chipView.setBackgroundResource(if (reverse) R.drawable.bg_chip_border_gray else R.drawable.bg_chip_border)

            when {
                // Restroom takes precedence over refrigerator when both are set. With neither
                // flag, the chip is hidden.
                chip.isRestRoom() -> TextViewUtil.setLabel(chipView, "화장실만")
                chip.isRefrigerator() -> TextViewUtil.setLabel(chipView, "냉장고만")
                else -> hide(chipView)
            }
        }

        /**
         * 4. 상태 라벨과 부분 작업 라벨을 한 번에 바인딩하는 로직
         */
        fun bindChips(
            chip: CallFlags,
            chipView: TextView,
            chipForPartial: TextView,
            reverse: Boolean = false
        ) {
            // 1회, 정기, 매주 정기 등 라벨 처리
            bindLabel(chip, chipView, reverse)

            // 화장실, 냉장고 처리
            bindFacility(chip, chipForPartial, reverse)
        }
    }

}
