/*
 * Shows a paged, date-grouped list of notices and sends taps on them to a schedule screen or a
 * detail screen. loadNotices asks NoticeViewModel for 10 notices after the stored sortKey. Each
 * non-empty page on the observed notices LiveData goes to showNotices, which hands the page to
 * NoticeAdapter and keeps the next sortKey. A scroll listener requests the next page when the end
 * of the list is near. Results from the launched screens, read-marking callbacks and NOTICE push
 * events all return to the adapter through updateNotice or onNoticeClick.
 */
package kr.co.prinovo.manager.ui.active.home.tabviews.notice

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeChildBinding
import app.databinding.NoticeHeaderBinding
import app.databinding.RecyclerBinding2
import extension.applyTopPadding
import kr.co.prinovo.common.widget.StateListener
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Notice
import kr.co.prinovo.manager.api.model.NoticeRead
import kr.co.prinovo.manager.api.model.NoticeType
import kr.co.prinovo.manager.api.model.Notices
import kr.co.prinovo.manager.base.fcm.PushEvent
import kr.co.prinovo.manager.base.fcm.PushType
import kr.co.prinovo.manager.base.fcm.getIdAsInt
import kr.co.prinovo.manager.base.fcm.getPosition
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import app.base2.ManagerSettings

/**
 * The fragment is its own click listener, so taps from NoticeAdapter and push events both end in
 * onNoticeClick; the layout id passed in is returned by getLayoutId.
 */
class NoticeFragment(@LayoutRes private val layoutId: Int = R.layout.view_notice) : NoticeHiltFragment<RecyclerBinding2>(), NoticeClickListener, StateListener {

    private val adapter by lazy { NoticeAdapter(this) }
    private val layoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) }
    /**
     * Scratch values refreshed on each scroll-state change and read only by the paging check
     * there.
     */
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Set when a page is requested and cleared only when a non-empty page arrives, which keeps the
     * scroll listener from stacking requests.
     */
    private var isLoading  = false
    /**
     * Paging cursor with three states: the initial empty string blocks scroll paging before the
     * first page, null marks that the next page replaces the grouped data, and any other value is
     * the cursor sent with the next request.
     */
    private var sortKey: String? = ""
    private val viewModel: NoticeViewModel by viewModels()

    /**
     * Both launchers are property initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val scheduleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleScheduleResult(result)
    }
    private  val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        handleDetailResult(result)
    }
    /**
     * On RESULT_OK from the work detail screen, that result is passed on to the host activity and
     * every row is redrawn; other result codes are ignored.
     */
    private fun handleScheduleResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            adapter.notifyDataSetChanged()
        }
    }

    private fun observeNotices() {
        viewModel.notices.observe(viewLifecycleOwner, this::onNoticesChanged)
    }

    /**
     * Null or empty pages are dropped here, so they neither reset the list nor clear isLoading or
     * change sortKey.
     */
    private fun onNoticesChanged(notices: Notices?) {
        if (notices?.noticeList?.isNotEmpty() == true) {
            showNotices(notices)
        }
    }

    private fun showNotices(notices: Notices) {
        isLoading = false
        ManagerSettings.setManagerNoticeCount(notices.unreadCount)
        // The reset flag is read before sortKey is overwritten: after loadNotices(true) sortKey is
        // null, so this page replaces the existing groups, while later pages are merged in.
        adapter.setNotices(notices.noticeList, sortKey == null)
        sortKey = notices.sortKey
    }

    /**
     * Stores the returned unread count and swaps the returned notice into its date group, which
     * redraws the list.
     */
    private fun onSuccessRead(noticeRead: NoticeRead) {
        noticeRead.let {
            ManagerSettings.setManagerNoticeCount(it.unreadCount)
            adapter.updateNotice(it.notice)
        }
    }

    /**
     * A reset clears the cursor, so the request sends an empty string and showNotices treats the
     * response as a first page.
     */
    private fun loadNotices(reset: Boolean) {
        if (reset) {
            sortKey = null
        }
        isLoading = true
        viewModel.getNotices(sortKey ?: "", 10)
    }

    private fun setupRecyclerView() {
        val recyclerView = (binding as RecyclerBinding2).recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Covers both an empty and a null cursor, so nothing is paged before the first
                // page arrives, while a reset is pending, or after a page came back with an empty
                // sortKey.
                if (TextUtils.isEmpty(sortKey)) {
                    return
                }
                // With 30 rows and the last visible row at position 20, 30 <= 20 + 10 holds and
                // the next page is requested.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                totalItemCount = layoutManager.itemCount
                // Request the next page once the end of the list is near
                if (!isLoading && totalItemCount <= lastVisibleItem + 10) {
                    loadNotices(false)
                    return
                }
            }
        })
        val dp = requireContext().resources.getDimensionPixelSize(R.dimen.notice_top_padding)
        recyclerView.applyTopPadding(dp)
    }

    /**
     * The detail screen returns the row index and the updated Notice as extras. The notice is
     * swapped into its group and the row at that index, defaulting to 0, is refreshed. Without
     * data, only RESULT_OK is forwarded to the host activity.
     */
    private fun handleDetailResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            result.data?.let {
                val idx = it.getIntExtra("index", 0)
                val notice = it.getSerializableExtra("notice") as Notice
                adapter.updateNotice(notice)
                adapter.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Each Notice is kept in groupedNotices by date and then id. The flat notices list of rows is
     * rebuilt from it by rebuildItems after every change, so the two stay in step.
     */
    inner class NoticeAdapter(private val listener: NoticeClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

        private val notices = ArrayList<Notice>()
        /**
         * Dates keep the order in which they were first seen across pages. Within a date, the
         * sorted map holds one notice per id.
         */
        private val groupedNotices = LinkedHashMap<String, MutableMap<Int, Notice>>()
        // Orders notices within a date group by descending id
        private val dateComparator = Comparator<Int> { p0, p1 ->
            if (p0 > p1) {
                -1
            } else if (p0 < p1) {
                // Ids 4 and 7 give 1 here, so 7 is placed before 4.
                1
            } else {
                0
            }
        }
        /**
         * Each date becomes a synthetic HEADER notice carrying the date, followed by that date's
         * notices. For example, date A with ids 3 and 5 and date B with id 2 give header A, 5, 3,
         * header B, 2.
         */
        private fun rebuildItems() {
            notices.clear()
            groupedNotices.keys.forEach { date ->
                val notice = Notice.getNewNotice(noticeType = NoticeType.HEADER, date = date)
                notices.add(notice)
                val groupNotices = groupedNotices.getValue(date).values.toList()
                notices.addAll(groupNotices)
            }
            notifyDataSetChanged()
        }

        /**
         * Replaces a notice only when its date group already exists; a notice with an unseen date
         * is ignored. The id key keeps the group size unchanged.
         */
        fun updateNotice(updateNotice: Notice) {
            groupedNotices[updateNotice.date]?.let { group ->
                group[updateNotice.id] = updateNotice
                rebuildItems()
            }
        }

        /**
         * Searches only the loaded rows and throws NoSuchElementException when no row has that id.
         */
        fun findNotice(id: Int): Notice {
            return notices.first { it.id == id }
        }

        /**
         * A notice with the same date and id as a stored one replaces it instead of adding a
         * second row.
         */
        fun setNotices(newNotices: List<Notice>, reset: Boolean) {
            if (reset) {
                groupedNotices.clear()
            }
            newNotices.forEach {
                val groupNotices: MutableMap<Int, Notice> = groupedNotices[it.date] ?: run {
                    val group = sortedMapOf<Int, Notice>(dateComparator)
                    groupedNotices[it.date] = group
                    group
                }
                groupNotices[it.id] = it

            }

            rebuildItems()
        }

        override fun getItemCount(): Int = notices.size

        /**
         * Returns the row's NoticeType typeValue, which onCreateViewHolder maps back to pick the
         * header or child layout.
         */
        override fun getItemViewType(position: Int): Int {
            val notice = notices[position]
            return notice.noticeType.typeValue
        }

        /**
         * Handles only views with id card, reading the Notice from the tag set in
         * onBindViewHolder.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.card -> {
                    (view.getTag(R.id.notice_action) as Notice).let {
                        listener?.onNoticeClick(it)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val noticeType = NoticeType.getNoticeType(viewType)
            return if (noticeType == NoticeType.HEADER) {
                val binding = NoticeHeaderBinding.inflate(inflater, parent, false)
                NoticeDetailViewHolder(binding)
            } else {
                val binding = NoticeChildBinding.inflate(inflater, parent, false)
                NoticeViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val notice: Notice = notices[position]
            when (notice.noticeType) {

                NoticeType.HEADER -> {
                    (holder as NoticeDetailViewHolder).apply {
                        binding.headerText.text = notice.date
                    }
                }

                else -> (holder as NoticeViewHolder).apply {
                    binding.dateView.text = notice.title!!.text
                    binding.dateView.setTextColor(Color.parseColor(notice.title!!.color))
                    binding.timeView.text = Html.fromHtml(notice.summaryHtml)
                    binding.titleView.text = notice.button!!.text
                    binding.titleView.setTextColor(Color.parseColor(notice.button!!.color))
                    // Unread notices show the button in its own background color; read ones use
                    // the grey box drawable.
                    if (!notice.readYn!!) {
                        binding.titleView.setBackgroundColor(Color.parseColor(notice.button!!.backgroundColor))
                    }else{
                        binding.titleView.setBackgroundResource(R.drawable.bg_box_grey4)
                    }
                    binding.iconView.visibility = if(notice.newYn!!) View.VISIBLE else View.GONE
                    // The position is written into the notice, and the notice becomes the
                    // container's tag, so a click hands the listener the notice bound to that row.
                    notice.index = position
                    binding.container.setTag(R.id.notice_action, notice)
                    binding.container.setBackgroundColor(Color.parseColor(notice.backgroundColor))
                    binding.container.setOnClickListener(this@NoticeAdapter)
                }
            }
        }
    }

    /**
     * Only a button id above 0 opens the work detail screen. An unread notice is also marked read,
     * and onSuccessRead updates the list if that succeeds.
     */
    private fun openSchedule(notice: Notice) {
        notice.button!!.let {
            if (it.id > 0) {
                scheduleLauncher.launch(WorkDetailActivity.createIntent(requireActivity(), it.id))
                if (!notice.readYn!!) {
                    viewModel.setNoticeRead(notice.id, this::onSuccessRead)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        // The recycler and its adapter are set up before the first page is requested; the
        // resulting page is shown through the observer registered next.
        setupRecyclerView()
        loadNotices(true)
        observeNotices()
        return binding.container
    }

    /**
     * A notice without a button ignores the tap. The SCHEDULE action goes through openSchedule,
     * and every other action opens NoticeDetailActivity for the notice id.
     */
    override fun onNoticeClick(notice: Notice) {
        notice.button?.let {
            when (it.action) {
                Notice.ButtonAction.SCHEDULE -> openSchedule(notice)
                else -> detailLauncher.launch(NoticeDetailActivity.NoticeLauncher.createIntent(requireContext(), notice.id))
            }
        }
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * A NOTICE push whose position is 3 and that carries an integer id opens that notice as if it
     * were tapped. findNotice throws if that notice is not among the loaded rows.
     */
    override fun onEventReceived(eventObject: Any) {
        (eventObject as? PushEvent)?.let { event ->
            when (event.type) {
                PushType.NOTICE -> {
                    event.getPosition()?.toInt()?.let { position ->
                        val id = event.getIdAsInt()
                        if (position == 3 && id != null) {
                            adapter.findNotice(id).let {
                                onNoticeClick(it)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
    override fun onTabHidden() {

    }

    override fun onTabShown() {
        // Each time the tab is shown the list reloads from the first page, which clears the
        // existing groups when the result arrives.
        loadNotices(true)
    }

    companion object

}
