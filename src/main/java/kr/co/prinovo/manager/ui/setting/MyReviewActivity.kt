/*
 * Lists customer reviews page by page and lets each one be deleted after a confirmation dialog.
 * onCreate builds the adapter, subscribes to the view model, adds a scroll listener that asks the
 * view model for more rows, and then starts the first load. A delete goes from the dialog to
 * toggleVisible and comes back through the toggleResult observer. pendingDeletes links each
 * response to the review that was chosen.
 */
package kr.co.prinovo.manager.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.MenuType
import app.base2.NavigationIconType
import com.google.android.material.snackbar.Snackbar
import app.debug.SnackbarHelper
import app.dialog.MessageDialog
import event.EventObserver
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.CustomerReview
import kr.co.prinovo.manager.api.model.ToggleCustomReview
import kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity
import app.base2.ManagerSettings
import app.databinding.ListBinding3
import log.Logger

class MyReviewActivity(
    override val layoutId: Int = R.layout.activity_my_review) : MyReviewActivityBase<ListBinding3>(){


    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    private lateinit var adapter: ReviewAdapter
    private val viewModel by viewModels<MyReviewViewModel>()
    /**
     * Keyed by the adapter position at the time of the dialog; the matching toggle result removes
     * the entry. A second delete at the same position before the first result arrives replaces the
     * entry.
     */
    private val pendingDeletes = mutableMapOf<Int, CustomerReview>()

    private fun showDeleteDialog(position: Int) {
        val review = adapter.getReview(position)

        val dialog = MessageDialog(this@MyReviewActivity)
        dialog.setTitle(R.string.title_alert_toggle_custom_review)
        dialog.setMessage(
            message = getString(R.string.desc_alert_toggle_custom_review,
            review.dateToString, review.name))
        dialog.setSecondaryButton(R.string.common_delete, colorRes = R.color.rd_main) {
            // Passes the position so the toggle result can be matched to this review in onReviewToggled.
            pendingDeletes[position] = review
            viewModel.toggleVisible(review.id, position)
            dialog.dismiss()
        }
        dialog.setPrimaryButton(R.string.common_cancel)
        // If showing the dialog fails, the error is logged and no delete starts.
        try {
            dialog.show()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun openWorkDetail(position: Int) {
        // Passes the list position, not the review id, to WorkDetailActivity.
        startActivity(WorkDetailActivity.createIntent(this, position))
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this, EventObserver({ loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }))
       viewModel.reviews.observe(this) { reviews -> updateReviewList(reviews)}
        viewModel.toggleResult.observe(this) { review -> onReviewToggled(review) }
    }

    private fun updateReviewList(customerReviewList: List<CustomerReview>) {
        // Sets the ManagerSettings flag the first time any list result arrives, even an empty one.
        if (!ManagerSettings.hasScreenedOff()) {
            ManagerSettings.setHaveScreenedOff(true)
        }

        adapter.addReviews(customerReviewList)

        // The empty state comes from the adapter's item count after adding, not from the size of
        // this batch.
        viewDataBinding.setIsEmpty(adapter.itemCount == 0)
    }

    private fun onReviewToggled(response: ToggleCustomReview) {
        // Finds the review chosen in showDeleteDialog by its id, since earlier removals may have shifted rows.
        val review = pendingDeletes.remove(response.position)
        // Example: review id 7 is chosen at position 2, then an earlier row is removed, so id 7
        // now sits at 1 and the search returns 1. With no pending entry, the response position is
        // used as it is, and -1 skips the removal.
        val index = if (review == null) response.position
            else (0 until adapter.itemCount).firstOrNull { adapter.getReview(it).id == review.id } ?: -1
        if (index >= 0) adapter.removeReview(index)
        viewDataBinding.setIsEmpty(adapter.itemCount == 0)
        // The snackbar shows even when no row was removed.
        SnackbarHelper.makeSnackbar(viewDataBinding.containerLayout, getString(R.string.snackbar_review_deleted),
            Snackbar.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.prefer_rating_from_user)
        adapter = ReviewAdapter(
            goDetail = { position ->
                openWorkDetail(position)
            },
            delete = { position ->
                showDeleteDialog(position)
            }
        )
        observeViewModel()

        // init list
        val recyclerview = viewDataBinding.recyclerView
        val llm = LinearLayoutManager(this)
        recyclerview.layoutManager = llm
        recyclerview.adapter=adapter
        viewDataBinding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event with the total item count and the last visible
                // position, and the view model decides whether to load more.
                viewModel.loadMoreIfNeeded(
                    llm.itemCount,
                    llm.findLastVisibleItemPosition()
                )
            }
        })

        viewModel.loadCustomerReviews()
    }

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MyReviewActivity::class.java)
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.BACK_B.name)
            return intent
        }
    }
}
