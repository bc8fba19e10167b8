/*
 * Feeds a RecyclerView with a sorted list of call cards split into section headers, with an
 * optional leading response-needed row. Cards passed to addAll are stored by callIds in
 * cardsByCallId on a single-thread dispatcher. Each addition cancels the previous rebuild job,
 * then launchOrdering sorts the cards with this class's own compare and interleaves CallHeader
 * rows into callList. The NeedResponseCall row is then put first and a copy is submitted on the
 * main thread, where ListAdapter diffs it using DIFF_CALLBACK. getItemViewType picks one of four
 * row kinds, onCreateViewHolder inflates the matching binding, and onBindViewHolder sends each
 * holder to its bind method.
 */
package app.calllist.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CallCardItemBinding
import app.databinding.CallGroupItemBinding
import app.databinding.CallResponseBinding
import app.databinding.RecyclerSectionHeaderBinding

import extensions.clearText
import app.ui.extensions.hide
import extensions.setSpannedText
import extensions.setTextColorRes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import java.util.Collections
import java.util.concurrent.Executors

import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.CallCard
import kr.co.prinovo.manager.api.model.call.CallHeader
import kr.co.prinovo.manager.api.model.call.ClientCall
import kr.co.prinovo.manager.api.model.call.NeedResponseCall
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallChips
import kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallRowType

import app.debug.TextSpanUtils
import utils.format

/**
 * headerEnabled only decides whether launchOrdering inserts CallHeader rows; with false, callList
 * holds just the sorted cards and the optional response row.
 */
class CallChildAdapter(context: Context,
                       val callClickListener: (item: CallCard) -> Unit,
                       val userResponseNeedClickListener: () -> Unit,
                       val headerEnabled: Boolean = true)
    : ListAdapter<ClientCall,
        RecyclerView.ViewHolder>(DIFF_CALLBACK), Comparator<ClientCall> {

    companion object {
        /**
         * ListAdapter uses this to diff each submitted snapshot against the one on screen,
         * choosing which rows to animate or rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClientCall>() {
            // Identity is plain equality, so a row counts as the same item only when the whole
            // object compares equal.
            override fun areItemsTheSame(oldItem: ClientCall, newItem: ClientCall) = oldItem == newItem

            override fun areContentsTheSame(oldItem: ClientCall, newItem: ClientCall): Boolean {
                // The class check comes first so the casts below cannot fail when a row at one
                // place changes kind, for example a header replacing a card.
                if (oldItem.javaClass != newItem.javaClass) {
                    return false
                } else {
                    return when (newItem) {
                        is NeedResponseCall -> {
                            (oldItem as NeedResponseCall).userResponseNeedCount == (newItem as NeedResponseCall).userResponseNeedCount
                        }
                        is CallHeader -> {
                            (oldItem as CallHeader).title == (newItem as CallHeader).title
                        }
                        is CallCard -> {
                            (oldItem as CallCard) == (newItem as CallCard)
                        }
                    }
                }
            }
        }
    }

    /**
     * Read only by updateNeedResponseItem; while null the response row is removed and not
     * re-added, and a value of 0 also leaves it out.
     */
    private var needResponseCount: Int? = null
    /**
     * Holds the latest rebuild so the next doReordering can cancel it before starting another.
     */
    private var reorderJob: Job? = null
    /**
     * Key is card.callIds, so adding a card whose key already exists replaces the old card but
     * keeps the slot it was first inserted in.
     */
    private val cardsByCallId = LinkedHashMap<String, CallCard>()
    /**
     * Working list rebuilt from cardsByCallId on the background thread; the UI only ever receives
     * copies of it.
     */
    private val callList: ArrayList<ClientCall> = arrayListOf()
    private val regularWantLabel = "정기원함"
    /**
     * A dispatcher, not a scope: one thread runs every map edit and list rebuild, so calls to
     * addAll are handled one after another.
     */
    private val coroutineScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Returns the working list itself, which may be partway through a rebuild, rather than the
     * list the adapter is currently showing.
     */
    fun getItems() = callList

    /**
     * Any old response row at index 0 is dropped first so repeated rebuilds never stack several of
     * them.
     */
    private fun updateNeedResponseItem() {
        if (callList.size > 0 && callList[0] is NeedResponseCall) {
            callList.removeAt(0)
        }

        val needResponseCount = needResponseCount ?: return

        if (needResponseCount != 0) {
            callList.add(0, NeedResponseCall(needResponseCount))
        }
    }

    /**
     * Cancelling a rebuild that is still waiting in the single-thread queue keeps it from running,
     * so the newest pending one is what fills callList. join suspends this coroutine, which frees
     * the same thread to run the rebuild.
     */
    private suspend fun doReordering() {
        reorderJob?.cancel()
        reorderJob = launchOrdering()
        reorderJob?.join()

        if (reorderJob?.isCompleted == true) {
            updateNeedResponseItem()

            // A copy is taken because submitList runs later on Main while callList can be cleared
            // by the next rebuild on the background thread.
            val items = callList.toList()
            CoroutineScope(Dispatchers.Main).launch {
                submitList(items)
            }
        }
    }

    /**
     * Binds a single card row. Rows can be recycled, so every view whose state depends on the card
     * is set on both branches or reset first.
     */
    private fun bindCall(holder: CallCardHolder, position: Int) {
        val card = getItem(position) as? CallCard ?: return
        holder.viewBinding.setCallCard(card)

        val renderer = CallChips
        val expiryHint = renderer.expiryHint(card)

        // Without a hint the button keeps its old text, but it and the divider are hidden just
        // below.
        if (expiryHint != null) {
            holder.viewBinding.detailButton.setText(expiryHint)
            holder.viewBinding.detailButton.setTextColor(ContextCompat.getColor(holder.viewBinding.root.context, if (card.removed) R.color.b_0_20 else R.color.rd_main))
            ContextCompat.getDrawable(holder.viewBinding.root.context, if (card.removed) R.drawable.icon_quick_s16_dimmed else R.drawable.ic_quick_s16)?.let { holder.viewBinding.detailButton.setDrawable(it) }
        }

        holder.viewBinding.detailButton.isVisible = expiryHint != null
        holder.viewBinding.divider.isVisible = expiryHint != null

        // The background depends on the group name, the one-time flag and the removed state; see
        // applyCardBackground.
        applyCardBackground(card.orderGroup.name, card.isOnetimeYn(), holder.viewBinding.contentLayout, card.removed)
        holder.viewBinding.contentLayout.setOnClickListener { callClickListener.invoke(card) }

        // The tag records the adapter position at bind time; it is not updated if rows move
        // without a rebind.
        holder.viewBinding.contentLayout.tag = position

        renderer.bindChips(
            card,
            holder.viewBinding.nameText,
            holder.viewBinding.dateText,
            card.removed
        )

        // Cards flagged regularWantYn get regularWantLabel appended to the title. Only live cards
        // get that word coloured cornflower; removed ones show the whole text in the dimmed
        // colour.
        if (card.regularWantYn) {
            if (card.removed) {
                holder.viewBinding.phoneText.setTextColorRes(R.color.b_0_20)
                holder.viewBinding.phoneText.setSpannedText(SpannableString("${card.title} $regularWantLabel"))
            } else {
                holder.viewBinding.phoneText.setTextColorRes(R.color.b_0_85)
                holder.viewBinding.phoneText.setSpannedText(TextSpanUtils.colorWords(holder.viewBinding.root.context, "${card.title} $regularWantLabel", R.color.cornflower, regularWantLabel))
            }
        } else {
            holder.viewBinding.phoneText.setSpannedText(SpannableStringBuilder(card.title))
            holder.viewBinding.phoneText.setTextColorRes(if (card.removed) R.color.b_0_20 else R.color.b_0_85)
        }

        holder.viewBinding.setSubtitle(card.time)
        holder.viewBinding.setTitle(card.address)
        holder.viewBinding.timeText.setTextColorRes(if (card.removed) R.color.b_0_20 else R.color.b_0_85)
        holder.viewBinding.addressText.setTextColorRes(if (card.removed) R.color.b_0_20 else R.color.b_0_85)
        holder.viewBinding.priceView.setPrice(card)

        // The status view is hidden first because a recycled holder may still show the badge of an
        // earlier card; setBadge shows it again only when the current state has an icon.
        hide(holder.viewBinding.statusText)

        card.current.iconRes?.let {
            setBadge(holder.viewBinding.statusText, card.current.label, it, card.removed)
        }
    }

    /**
     * Used for group cards and for modified single cards. A modified card shows modifyBefore on
     * top and modifyTarget underneath without a price; otherwise the card is on top and its first
     * list entry underneath.
     */
    private fun bindGroupCall(holder: CallGroupHolder, position: Int) {
        val card = getItem(position) as? CallCard ?: return
        holder.viewBinding.rootLayout.tag = position
        holder.viewBinding.rootLayout.setOnClickListener { callClickListener.invoke(card) }

        applyCardBackground(card.orderGroup.name, card.isOnetimeYn(), holder.viewBinding.rootLayout, card.removed)

        val renderer = CallChips
        renderer.bindLabel(card, holder.viewBinding.callTimeText, card.removed)
        holder.viewBinding.setUser(card.user)

        if (card.modifyYn) {
            holder.viewBinding.childGroupView.visibility = View.VISIBLE
            holder.viewBinding.childGroupView.setLineVisible(card)
            holder.viewBinding.callPriceView.setVisibility(View.GONE)
            hide(holder.viewBinding.callPriceView)
            holder.viewBinding.childGroupView.setTopTitle(card.modifyBefore, true, card.removed)
            holder.viewBinding.childGroupView.setTopIconDrawable(true)
            holder.viewBinding.childGroupView.setBottomTitle(card.modifyTarget, card.removed)
            holder.viewBinding.childGroupView.setBottomDesc(card.address, card.removed)
            holder.viewBinding.childGroupView.resetDescriptions()
            // The label that bindLabel just wrote into callTimeText is cleared again for modified
            // cards.
            holder.viewBinding.callTimeText.clearText()
            holder.viewBinding.childGroupView.setTitleBetweenMargin(card)
        } else {
            holder.viewBinding.callPriceView.setVisibility(View.VISIBLE)
            holder.viewBinding.childGroupView.setTopTitle(card.title, false, card.removed)
            holder.viewBinding.childGroupView.setTopIconDrawable(card.removed)
            holder.viewBinding.childGroupView.setTopDesc(card.time, card.removed)
            holder.viewBinding.childGroupView.setTopSubDesc(card.address, card.removed)
            holder.viewBinding.childGroupView.setChips(card, card.removed)

            // Bottom
            holder.viewBinding.childGroupView.setBottomTitle(card.list!![0].title, card.removed)
            holder.viewBinding.childGroupView.setBottomIconDrawable(card.removed)
            // card.list must be non-null with at least one entry on this branch; its element 0
            // supplies the whole bottom row, and a null or empty list throws.
            holder.viewBinding.childGroupView.setBottomDesc(card.list!![0].time, card.removed)
            holder.viewBinding.childGroupView.setBottomSubDesc(card.list!![0].address, card.removed)
            holder.viewBinding.childGroupView.setLineVisible(card)
            holder.viewBinding.childGroupView.setTitleBetweenMargin(card)
            holder.viewBinding.callPriceView.setPrice(card)
        }

        // Same reset-then-show badge pattern as in bindCall, with nameText as the badge view.
        hide(holder.viewBinding.nameText)

        card.current.iconRes?.let {
            setBadge(holder.viewBinding.nameText, card.current.label, it, card.removed)
        }
    }

    /**
     * Known group keys map to fixed labels, and THIS_WEEK and NEXT_WEEK share one. Any other key,
     * such as MORE, uses dateTitle (the month.day(weekday) text) plus a suffix, or a fixed
     * fallback word when dateTitle is null. A non-header at this position gets an empty title and
     * so takes that fallback.
     */
    private fun bindHeader(holder: HeaderHolder, position: Int) {
        val item = getItem(position) as? CallHeader ?: CallHeader(title = "")
        holder.viewBinding.sectionTitle.setTitle(when (item.title) {
            "USER_RESPONSE_NEED" -> "고객에게 조정요청을 한 업무"
            "MANAGER_RESPONSE_NEED" -> "결정을 기다리는 업무"
            "NEW_CALLS" -> "새로 추가된 업무"
            "TOMORROW" -> "내일 업무"
            "NEAR_GROUP" -> "첫 번째/두 번째 가까운 업무"
            "SOON_CLOSE" -> "곧 마감될 업무"
            "TODAY" -> "오늘 업무"
            "THIS_WEEK" -> "추가된 업무"
            "NEXT_WEEK" -> "추가된 업무"
            else -> (item.dateTitle ?: "또 다른") + " 업무"
        })
    }

    private fun bindNeedResponse(holder: ResponseHolder, position: Int) {
        val item = getItem(position) as? NeedResponseCall ?: NeedResponseCall(0)

        // The count is shown followed by a unit suffix, e.g. 3 becomes "3건".
        holder.viewBinding.setMessage("${item.userResponseNeedCount}건")
        holder.viewBinding.container.setOnClickListener { userResponseNeedClickListener.invoke() }
        holder.viewBinding.container.setBackgroundResource(R.drawable.card_container)
    }

    /**
     * Runs on the single-thread dispatcher and rebuilds callList from scratch. Cards are sorted,
     * and a header goes before the first card and before each card whose group differs from the
     * previous card's. Within the MORE group a header is also added whenever the date changes.
     * Example: A TODAY 9:00, B NEW_CALLS 10:00, C TODAY 11:00 gives header TODAY, A, header
     * NEW_CALLS, B, header TODAY, C.
     */
    private fun launchOrdering(): Job {
        return CoroutineScope(coroutineScope).launch {
            callList.clear()
            val cardList = ArrayList(cardsByCallId.values)
            // The sort uses this adapter's compare, so cards needing a manager response come first
            // and date order decides the rest; groups can therefore repeat.
            Collections.sort(cardList, this@CallChildAdapter)

            // count is the index of the current card in cardList, so cardList[count - 1] is the
            // previous card, not the previous row.
            var count = 0
            if (cardList.size > 0) {
                for (call in cardList) {
                    val date = call.firstStartDate.format("M.d(E)")

                    if (headerEnabled) {
                        // 타이틀이 필요한 것들에 대하여, 첫 번째 아이템인 경우 헤딩 추가!
                        // 첫 번째 아이템이 아닌 경우에는 나와 바로 직전 아이템의 그룹 타이틀이 다르면 헤딩을 추가한다!
                        if (count == 0) {
                            // callList was cleared at the start of this job, so the first card
                            // gets a header whose dateTitle is that card's date.
                            if (callList.isEmpty()) {
                                callList.add(CallHeader(title = call.orderGroup.name, dateTitle = date))
                            } else {
                                // 이전 아이템이 제목이 아니었을 경우!
                                val prevItem = callList.last()
                                if (prevItem is CallCard && !TextUtils.equals(call.orderGroup.name, prevItem.orderGroup.name)) {
                                    callList.add(CallHeader(title = call.orderGroup.name, dateTitle = date))
                                }
                            }
                        } else {
                            // 이 블록은 for 에서 첫 번째 아이템을 건너뛴 이후 처리 부분
                            if (!TextUtils.equals(call.orderGroup.name, cardList[count - 1].orderGroup.name)) {
                                // 이전 요소와 그룹이 같지 않기 때문에 제목을 넣처주면 된다!
                                callList.add(CallHeader(title = call.orderGroup.name, dateTitle = date))
                            } else {
                                // For MORE, two neighbouring cards with the same group but
                                // different formatted days, e.g. the 4th and the 5th, get separate
                                // headers, each carrying its own day.
                                if (TextUtils.equals(call.orderGroup.name, "MORE")) {
                                    // Despite its name, this holds the previous card's date, which
                                    // is compared with the current card's.
                                    val nextDate = cardList[count - 1].firstStartDate.format("M.d(E)")
                                    if (!TextUtils.equals(date, nextDate)) {
                                        // 또 다른 조건 날짜 변경!!
                                        callList.add(CallHeader(title = call.orderGroup.name, dateTitle = date))
                                    }
                                }
                            }
                        }
                    }

                    // The card is always appended after any header, so every header directly
                    // precedes the first card of its run.
                    callList.add(call)
                    count++
                }
            }
        }
    }

    /**
     * Cards in MANAGER_RESPONSE_NEED always get a stroked background, blue for one-time cards and
     * purple otherwise, even when removed. All other groups switch between the dimmed and plain
     * container.
     */
    private fun applyCardBackground(group: String, onetime: Boolean, view: View, removed: Boolean) {
        if (TextUtils.equals(group, "MANAGER_RESPONSE_NEED")) {
            view.setBackgroundResource(if (onetime) R.drawable.card_container_bluestroke else R.drawable.card_container_purplestroke)
        } else {
            view.setBackgroundResource(if (removed) R.drawable.card_container_dim else R.drawable.card_container)
        }
    }

    /**
     * Shows the state label with its icon on the left. Callers hide the view beforehand, so this
     * is the only place it becomes visible again.
     */
    private fun setBadge(textView: TextView, text: String, iconRes: Int, removed: Boolean) {
        textView.visibility = View.VISIBLE
        textView.text = text
        textView.setTextColorRes(if (removed) R.color.b_0_20 else R.color.b_0_85)
        val drawable: Drawable? = ContextCompat.getDrawable(textView.context, iconRes)
        // Alpha 80 out of 255 fades the icon to about a third for removed cards.
        drawable?.alpha = if (removed) 80 else 255
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Returns the job so callers can wait until the cards are stored and the rebuilt list has been
     * submitted.
     */
    fun addAll(items: List<CallCard>): Job {
        return CoroutineScope(coroutineScope).launch {
            for (card in items) {
                // Duplicate callIds overwrite the earlier card, so adding the same call twice
                // leaves one row.
                cardsByCallId[card.callIds] = card
            }

            doReordering()
        }
    }

    // 매니저 응답이 필요한 카드를 먼저, 그 다음 시작일 순으로 정렬
    override fun compare(o1: ClientCall?, o2: ClientCall?): Int {
        // Only cards are ordered. A null on either side, or any header or response row, compares
        // as equal (0).
        if (o1 is CallCard? && o2 is CallCard?) {
            val card = o1 ?: return 0
            val other = o2 ?: return 0
            // firstStartDate.time is in milliseconds as a Long, so the difference is reduced to
            // its sign instead of being cast to Int, which could overflow.
            val diff = card.firstStartDate.time - other.firstStartDate.time
            val cardNeedsResponse = TextUtils.equals(card.orderGroup.name, "MANAGER_RESPONSE_NEED")
            val otherNeedsResponse = TextUtils.equals(other.orderGroup.name, "MANAGER_RESPONSE_NEED")
            if (cardNeedsResponse && !otherNeedsResponse) {
                return -1
            }
            if (otherNeedsResponse && !cardNeedsResponse) {
                return 1
            }
            // Example: cards at 9:00 and 10:00 in normal groups give a negative diff, so the 9:00
            // card sorts first.
            return if (diff > 0L) 1 else if (diff == 0L) 0 else -1
        }
        return 0
    }

    /**
     * Looks up by the same callIds key that addAll stores under, so it reflects stored cards even
     * before a rebuild has been submitted.
     */
    fun hasCall(key: String): Boolean {
        return cardsByCallId.containsKey(key)
    }

    /**
     * Any item that is neither a response row nor a header is cast to CallCard. Group cards and
     * modified cards both use the group layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is NeedResponseCall -> CallRowType.NEED_RESPONSE_TYPE.ordinal
            is CallHeader -> CallRowType.HEADER_TYPE.ordinal
            else -> if ((item as CallCard).isGroup()) CallRowType.GROUP_CALL_TYPE.ordinal
            else {
                // A modified single card is shown in the group layout so its before and after
                // values appear in two rows.
                if (item.modifyYn) CallRowType.GROUP_CALL_TYPE.ordinal
                else CallRowType.CALL_TYPE.ordinal
            }
        }
    }

    /**
     * Dispatch goes by holder class, which onCreateViewHolder derived from the view type of this
     * position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ResponseHolder -> bindNeedResponse(viewHolder, position)
            is HeaderHolder -> bindHeader(viewHolder, position)
            is CallGroupHolder -> bindGroupCall(viewHolder, position)
            is CallCardHolder -> bindCall(viewHolder, position)
        }
    }

    /**
     * View types are CallRowType ordinals; any value not matched above falls through to the plain
     * card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CallRowType.NEED_RESPONSE_TYPE.ordinal) {
            ResponseHolder(CallResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == CallRowType.HEADER_TYPE.ordinal) {
            HeaderHolder(RecyclerSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == CallRowType.GROUP_CALL_TYPE.ordinal) {
            CallGroupHolder(CallGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CallCardHolder(CallCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

}
