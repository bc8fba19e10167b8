/*
 * Shows reviews grouped by reviewDate, with each group preceded by a header row. Groups live in an
 * insertion-ordered map. Every add or remove flattens the map again into reviews and refreshes the
 * whole list, so positions can shift after each call. Headers are CustomerReview objects from
 * newHeader, told apart by noticeType, which also serves as the view type.
 */
package kr.co.prinovo.manager.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyReviewHeaderBinding
import app.databinding.MyReviewItemBinding
import app.debug.setSafeClickListener
import java.util.LinkedList
import kr.co.prinovo.manager.api.model.CustomerReview
import kr.co.prinovo.manager.api.model.NoticeType

class ReviewAdapter(
     val goDetail: (Int) -> Unit,
     val delete: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val reviews = LinkedList<CustomerReview>()
    /**
     * Groups keep first-seen order, and later reviews join the existing group. For example, adding
     * [A(d1), B(d2)] and then [C(d1)] gives header d1, A, C, header d2, B.
     */
    private val reviewsByDate = LinkedHashMap<String, MutableList<CustomerReview>>()

    private fun rebuildList() {
        reviews.clear()
        for ((date, list) in reviewsByDate) {
            reviews.add(CustomerReview.newHeader(date))
            reviews.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * This appends to the groups. Nothing is deduplicated, so adding the same review twice shows
     * it twice.
     */
    fun addReviews(items: List<CustomerReview>) {
        for (item in items) {
            reviewsByDate.getOrPut(item.reviewDate) { mutableListOf() }
                .add(item)
        }
        rebuildList()
    }

    /**
     * i is a flat position that includes header rows. When the review's group becomes empty, the
     * group is dropped, and so is its header.
     */
    fun removeReview(i: Int) {
        val review = getReview(i)
        reviewsByDate[review.reviewDate]?.let { list ->
            list.remove(review)
            if (list.isEmpty()) {
                reviewsByDate.remove(review.reviewDate)
            } else {
                reviewsByDate[review.reviewDate] = list
            }
        }
        rebuildList()
    }

    fun getReview(position: Int): CustomerReview = reviews[position]

    override fun getItemCount(): Int = reviews.size

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder turns this value back into a NoticeType through getNoticeType.
        return reviews[position].noticeType.typeValue
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val review = reviews[position]
        when (review.noticeType) {
            // The header text is read from the header item's name.
            NoticeType.HEADER -> (holder as HeaderViewHolder).binding.headerText.text = review.name
            else -> {
                val binding = (holder as ReviewViewHolder).binding
                binding.setPosition(position)
                binding.setReview(reviews[position])
                binding.container.setSafeClickListener { goDetail(review.id) }
                // delete gets the flat position bound here, the same kind of index that
                // removeReview expects.
                binding.actionButton.setSafeClickListener { delete(position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (NoticeType.getNoticeType(viewType)) {
            NoticeType.HEADER -> HeaderViewHolder(MyReviewHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            else -> ReviewViewHolder(MyReviewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }
}
