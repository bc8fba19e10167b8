package app.base

import kr.co.prinovo.manager.R

/**
 * Attr arrays of the widgets that read their attrs by position. The positions are fixed by the
 * order of the attrs in attrs.xml:
 * - RightArrowButton: 0 againLabel, 1 buttonText, 2 buttonEnabled, 3 leftDrawable
 * - LeftImageAndRightButtonCardView: 0 rightButtonTextColor, 1 rightButtonBackground,
 *   2 rightButtonText, 3 subTextColor, 4 subTextFont, 5 cardTitle
 * - WidgetSmallRequirement: 0 requirementTitle, 1 requirementTextAppearance
 */
object RightArrowButtonStyleable {
    @JvmField
    val RightArrowButton: IntArray = R.styleable.RightArrowButton

    @JvmField
    val LeftImageAndRightButtonCardView: IntArray = R.styleable.LeftImageAndRightButtonCardView

    @JvmField
    val WidgetSmallRequirement: IntArray = R.styleable.WidgetSmallRequirement
}
