/*
 * Shows payment issues month by month: a bar graph of up to five months, the selected month's
 * total, and a list of that month's issues. onCreate subscribes to the view model and requests the
 * current month. Each MonthlyIssue it emits redraws the labels, animates the bars and rebinds the
 * list. Arrow taps and horizontal swipes on the summary bar step the month through moveMonth. An
 * error carrying a web URL opens a web view through the result launcher, and its result either
 * reloads the current month or closes the screen.
 */
package kr.co.prinovo.manager.ui.setting.issue

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.base2.MenuType
import app.base2.NavigationIconType
import app.base2.ToolbarColor
import app.databinding.DetailFormBinding
import listener.ItemClickListener
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.widget.ListDividerDecoration
import kr.co.prinovo.common.widget.WebBottomSheetFragment
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.IssueData
import kr.co.prinovo.manager.api.model.MonthlyIssue
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import app.debug.NumberFormatter
import app.ui.extensions.hide
import app.ui.extensions.show
import ext.YearFormatter
import log.Logger
import app.debug.DateFormatter
import app.debug.DimensionUtils
import app.debug.SwipeGestureDetector
import app.debug.SwipeListener
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener
import config.ServerConfig
import java.util.Date
import kotlin.math.roundToInt

/**
 * 결제이슈 메인 화면
 */
class IssueMainActivity : IssueMainBaseActivity<DetailFormBinding>(), ItemClickListener<IssueData> {

    // region Constant

    override val layoutId: Int
        get() = R.layout.activity_issue_main

    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    override val toolbarColor: ToolbarColor
        get() = ToolbarColor.BLUE

    // endregion

    // region Property

    private val viewModel by viewModels<IssueMainViewModel>()

    // endregion

    // region Variable

    private val swipeGestureDetector = SwipeGestureDetector()
    /**
     * The launcher is registered while the activity is being constructed, because the Activity
     * Result API requires registration before the activity reaches STARTED. Its results go to
     * onActivityResult below.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    // endregion

    // region Private

    private fun observeViewModel() {
        val issue = viewModel.monthlyIssue
        issue.observe(this) { onIssueChanged(it) }

        val error = viewModel.error
        error.observe(this) { onErrorReceived(it) }
    }

    /**
     * Positive steps go forward and are dropped when the current month has no next month (nextYn
     * false), while backward steps are never blocked here. Nothing happens until the view model
     * holds a first MonthlyIssue.
     */
    private fun moveMonth(month: Int) {
        viewModel.monthlyIssue.value?.let {
            if (month > 0 && !it.nextYn) {
                return
            }
            viewModel.loadMonth(it.moveMonth(month))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onIssueChanged(issue: MonthlyIssue) {
        (viewDataBinding as DetailFormBinding).let { binding ->
            binding.isExpanded = issue.isCurrentYear()
            binding.noteText.text = "${YearFormatter.yearOf(issue.yearMonth)}년"
            binding.hintText.text = "${issue.month}월"

            // Graph y-axis labels
            var title = issue.graphYMax.toString()
            // The top axis label shows graphYMax and the middle label half of it, rounded; for
            // example, graphYMax 5 gives 2.5, which roundToInt turns into "3".
            var subtitle = issue.graphYMax.div(2f).roundToInt().toString()
            binding.titleText.text = title
            binding.subtitleText.text = subtitle

            // The forward arrow is dimmed to 40% when there is no next month, matching the guard
            // in moveMonth.
            binding.imageLeft.alpha = if (issue.nextYn) { 1f } else { 0.4f }

            // Bars scale against graphYMax × 10000 in integer arithmetic. For example, with a root
            // height of 400 px, graphYMax 30 and a month value of 150000, the bar is 400 × 150000
            // / 300000 = 200 px tall.
            val divide = (issue.graphYMax * 10000)
            val height = binding.rootLayout.height
            binding.txtEmpty.let {
                when {
                    issue.list.isNotEmpty() -> hide(it)
                    else -> show(it)
                }
            }

            // index follows the map's iteration order, and only the first five keys get a label
            // and a bar. Later keys draw nothing but can still set the total further down.
            var index = 0
            for (key in issue.graphData.keys) {
                index++
                val value = issue.graphData[key] ?: 0
                val barHeight = height * value / divide
                var textView: TextView? = null
                var lineLayout: View? = null
                when (index) {
                    1 -> {
                        textView = binding.statusText
                        lineLayout = binding.dividerTop
                    }
                    2 -> {
                        textView = binding.countText
                        lineLayout = binding.dividerMiddle
                    }
                    3 -> {
                        textView = binding.dateText
                        lineLayout = binding.dividerBottom
                    }
                    4 -> {
                        textView = binding.amountText
                        lineLayout = binding.sectionDivider
                    }
                    5 -> {
                        textView = binding.priceText
                        lineLayout = binding.buttonDivider
                    }
                    else -> {}
                }
                textView?.let {
                    it.text = "${DateFormatter.convertDate(key, "yyyy-MM")}월"
                    // Every label is reset to the regular font first, so only the selected month
                    // ends up bold after the check below.
                    it.typeface = ResourcesCompat.getFont(this, R.font.noto_sans_regular)
                }
                lineLayout?.let {
                    Logger.log("------- m : ${it.measuredHeight}, param : $barHeight")
                    // Each bar animates over 100 ms from its current measured height to the
                    // computed height. Every frame reapplies the background, highlighted when the
                    // key equals the issue's yearMonth, and applies fresh 32 dp, bottom-aligned,
                    // centred layout params.
                    val animator = ValueAnimator.ofInt(it.measuredHeight, barHeight)
                    animator.duration = 100
                    animator.addUpdateListener { va ->
                        val bgResId = when {
                            TextUtils.equals(issue.yearMonth, key) -> R.drawable.bg_graph_selected
                            else -> R.drawable.bg_graph
                        }
                        it.setBackgroundResource(bgResId)

                        val v = va.animatedValue
                        it.layoutParams = createGraphBarParams(v as Int)
                    }
                    animator.start()
                }

                // The bar whose key equals the issue's yearMonth supplies the total shown above
                // the graph and gets the bold label.
                if (TextUtils.equals(issue.yearMonth, key)) {
                    binding.totalText.text = "${NumberFormatter.format(value)}원"
                    textView?.typeface = ResourcesCompat.getFont(this, R.font.noto_sans_bold)
                }

                binding.listView.adapter = IssueListAdapter(this, issue.list, this)
            }
        }
    }

    private fun onErrorReceived(e: ResponseException) {
        val url = e.data
        // Only errors whose data is a web URL string are handled here, by opening that page in a
        // web view that returns a result. Any other error is ignored by this screen.
        if (url is String && TextSpanUtils.isWebUrl(url)) {
            val intent = ManagerCommonWebViewActivity.createIntent(this, url, "", true)
            activityResultLauncher.launch(intent)
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // RESULT_OK reloads the current month. Any other result, such as backing out of the web
        // view, hides the keyboard and closes this screen.
        if (result.resultCode == Activity.RESULT_OK) {
            loadCurrentMonth()
        } else {
            hideKeyboard((viewDataBinding as DetailFormBinding).editHide)
            finish()
        }
    }

    private fun loadCurrentMonth() {
        val day = DateFormatter.formatDate(Date(), "yyyyMM")
        viewModel.loadMonth(day)
    }

    private fun createGraphBarParams(height: Int): RelativeLayout.LayoutParams {
        val p = RelativeLayout.LayoutParams(
            DimensionUtils.dpToPx(this, 32f),
            height
        )
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        p.addRule(RelativeLayout.CENTER_HORIZONTAL)
        return p
    }

    // endregion

    // region Activity implemented

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.bl_main)

        observeViewModel()
        loadCurrentMonth()

        (viewDataBinding as DetailFormBinding).let { binding ->
            binding.imageRight.setSafeClickListener {
                // imageRight steps back a month and imageLeft steps forward, the same directions
                // as swipe right and swipe left below.
                moveMonth(-1)
            }
            binding.imageLeft.setSafeClickListener {
                moveMonth(1)
            }
            binding.valueText.setSafeClickListener {
                val url = ServerConfig.getBaseUrl() + "/m/issue_info.html"
                WebBottomSheetFragment.show(url, supportFragmentManager)
            }

            swipeGestureDetector.setListener(object : SwipeListener {
                override fun onSwipeRight() {
                    moveMonth(-1)
                }

                override fun onSwipeLeft() {
                    moveMonth(1)
                }
            })
            // The listener returns true for every event, so the summary bar keeps receiving the
            // whole gesture sequence that the swipe detector needs.
            binding.summaryBar.setOnTouchListener { _, event ->
                event?.let {
                    swipeGestureDetector.handleTouch(it)
                }
                true
            }

            val divider = ListDividerDecoration(this, 1, R.drawable.list_divider_grey_thin, false, false, DimensionUtils.dpToPx(this, 24f))
            binding.listView.addItemDecoration(divider)
        }
    }

    /**
     * Each row opens the detail screen for that issue's id, which IssueDetailActivity reads back
     * from its intent.
     */
    override fun onItemClick(item: IssueData) {
        startActivity(IssueDetailActivity.createIntent(this, item.id))
    }

    // endregion

    // region Navigation

    companion object Launcher {

        fun createIntent(context: Context): Intent =
            Intent(context, IssueMainActivity::class.java).apply {
                putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_W.name)
            }
    }

    // endregion
}
