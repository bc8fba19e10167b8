/*
 * Drives the schedule summary view from AlimiViewModel's alimiState. Construction wires the click
 * handlers and the hint text, then every state emission observed for the fragment's view lifecycle
 * redraws the dashboard. showDashboard first hides the hint and the three action layouts, then
 * reveals the one matching the status, so only that status's control can be clicked. The header
 * forwards to onMovingButtonClick, the footer to onCleansingStart and the body to
 * checkRemainWorkTime. Because init reads fragment.viewLifecycleOwner, the controller must be
 * built only after the fragment's view exists, or that getter throws.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.alimi

import app.databinding.AlimiScheduleBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import extensions.setTextColorRes
import extension.setToolbarEnabled
import app.debug.TextSpanUtils
import app.debug.TextViewUtils
import app.debug.setSafeClickListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Alimi
import kr.co.prinovo.manager.api.model.Alimi.Status

class AlimiTabController(
    val fragment: AlimiFragment,
    private val viewModel: AlimiViewModel,
    private val viewBinding: AlimiScheduleBinding,
    debugTimeMachineDelegator: DebugTimeMachineDelegator
) {
    /**
     * Views are configured before the observer is registered, so the first redraw works on views
     * that already have their listeners and hint text.
     */
    init {
        setupViews()
        viewModel.alimiState.observe(fragment.viewLifecycleOwner) {
            showDashboard(it)
        }
    }

    private fun setupViews() {
        viewBinding.run {
            summaryHeaderLayout.setSafeClickListener(1500) {
                viewModel.onMovingButtonClick()
            }
            summaryFooterLayout.setSafeClickListener(1500) {
                viewModel.onCleansingStart()
            }
            summaryBodyLayout.setSafeClickListener(2000) {
                viewModel.checkRemainWorkTime()
            }
            val text = fragment.requireContext().getString(R.string.check_before_1)
            val checkText = fragment.requireContext().getString(R.string.check_before_2)
            // The span that colors checkText inside the full hint string is then bolded on the
            // same substring before it is set on countText.
            val mText = TextSpanUtils.colorWords(fragment.requireContext(), text, R.color.bl_main, checkText)
            TextSpanUtils.boldSubstring(mText, text, checkText)
            countText.text = mText
        }
    }

    private fun setActionBackground(isActive: Boolean) {
        viewBinding.run {
            // criticalYn picks the background, r100 when true and bu100 when false, while the
            // title text is white in both cases.
            if(isActive) {
                summaryHeaderLayout.background = fragment.requireContext().resources.getDrawable(R.drawable.bg_rectangular_r100, null)
                titleText.setTextColorRes(R.color.white)
            }else {
                summaryHeaderLayout.background = fragment.requireContext().resources.getDrawable(R.drawable.bg_rectangular_bu100, null)
                titleText.setTextColorRes(R.color.white)
            }
        }
    }

    /**
     * A null or empty description hides the text and shows summaryDivider in its place.
     * Otherwise the reverse.
     */
    private fun setDescription(description: String?) {
        if (description.isNullOrEmpty()) {
            hide(viewBinding.timeText)
            show(viewBinding.summaryDivider)
        } else {
            viewBinding.timeText.text = description
            show(viewBinding.timeText)
            hide(viewBinding.summaryDivider)
        }
    }

    private fun hideCheckBefore() {
        show(viewBinding.countText)
    }

    fun showDashboard(dashBoard: Alimi) {
        viewBinding.run {
            statusText.text = dashBoard.msg
            setDescription(dashBoard.description)

            // Resetting on every redraw stops controls from an earlier status staying visible:
            // going from MOVING to CLEANING, the footer shown before is hidden here and only the
            // body is shown below.
            TextViewUtils.hideViews(
                countText,
                summaryHeaderLayout,
                summaryFooterLayout,
                summaryBodyLayout
            )
            // The toolbar is disabled only while the status is BEFORE.
            toolbar.setToolbarEnabled(dashBoard.status != Status.BEFORE)

            when (dashBoard.status) {
                // BEFORE reveals only countText, the highlighted hint, and no action layout, so
                // none of the click handlers can fire.
                Status.BEFORE -> {
                    hideCheckBefore()
                }
                Status.BEFORE_NEED_MOVING,
                Status.NEED_MOVING -> {
                    TextViewUtils.showViews(summaryHeaderLayout)
                    setActionBackground(dashBoard.criticalYn)
                }
                // MOVING and NEED_START both show the footer, whose click starts cleansing.
                Status.MOVING -> {
                    TextViewUtils.showViews(summaryFooterLayout)
                    summaryFooterLayout.background = fragment.requireContext().resources.getDrawable(R.drawable.bg_rectangular_bu100, null)
                    dateText.setTextColorRes(R.color.white)
                }
                Status.NEED_START,
                -> {
                    TextViewUtils.showViews(summaryFooterLayout)
                    summaryFooterLayout.background = fragment.requireContext().resources.getDrawable(R.drawable.bg_rectangular_bu100, null)
                    dateText.setTextColorRes(R.color.white)
                }
                // Both statuses show the body, whose click checks the remaining work time.
                Status.NEED_COMPLETE,
                Status.CLEANING -> {
                    TextViewUtils.hideViews(summaryFooterLayout)
                    TextViewUtils.showViews(summaryBodyLayout)
                    summaryBodyLayout.background = fragment.requireContext().resources.getDrawable(R.drawable.bg_rectangular_bu100, null)
                    subtitleText.setTextColorRes(R.color.white)
                }
            }
        }
    }
}
