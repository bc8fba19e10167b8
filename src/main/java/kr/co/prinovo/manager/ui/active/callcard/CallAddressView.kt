/*
 * Custom view that shows the address section of a call card. setUi fills its fields from one
 * CallDetail: the user name, road address, the subway or far-home block, the nearby-subway list,
 * the profile image and a three-column grid of info items. bindPartialCleaning then shows or hides
 * the partial-cleaning rows. The only state is the binding, so setUi can be called again for
 * another call, and each call replaces both adapters.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ViewCallAddressBinding2
import decoration.GridItemDecoration
import image.loadImage
import kr.co.prinovo.manager.api.model.call.CallDetail
import kr.co.prinovo.manager.ui.active.schedulecard.InfoAdapter
import schedule.ScheduleFormatter
import app.ui.extensions.hide
import app.ui.extensions.show

/**
 * 배정 - 주소 상세정보
 */
class CallAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewCallAddressBinding2 =
        ViewCallAddressBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.callList.also {
            // The decoration is given the same count of 3 as the span count, so the two must
            // change together.
            it.layoutManager = GridLayoutManager(context, 3)
            it.addItemDecoration(GridItemDecoration(context, 3, 10f, 2f))
        }
    }

    fun setUi(callDetail: CallDetail) {
        binding.apply {
            // The footer is shown only when the address's babyYn flag is true.
            footerLayout.visibility = if (callDetail.userAddress.babyYn) View.VISIBLE else View.GONE
            memoText.text = callDetail.userName

            // 도로명 주소
            title.text = callDetail.userAddress.roadAddress

            // 지하철역
            if (callDetail.nearSubway.isEmpty() && !callDetail.farHomeYn) {
                hide(addressLayout)
                hide(separator)
            } else {
                show(addressLayout)
                show(separator)

                nameText.visibility = if (callDetail.farHomeYn) VISIBLE else GONE
                icon.visibility = if (callDetail.nearSubway.isEmpty()) GONE else VISIBLE
            }

            addressRecycler.adapter = SubwayAdapter(context, callDetail.nearSubway)
            // The second argument is true when the user's visitedAt is null.
            loadImage(profileImage, ScheduleFormatter.getProfileIcon(callDetail.user.thumbnailUrl, callDetail.user.visitedAt == null))

            callList.adapter = InfoAdapter(context, buildCallCardItems(callDetail))
        }

        bindPartialCleaning(callDetail)
    }

    private fun bindPartialCleaning(callDetail: CallDetail) {
        // Both rows are shown and filled together or hidden together, so rebinding a card without
        // partial cleaning leaves no earlier text visible.
        if (callDetail.partialCleaningYn) {
            show(binding.phoneText)
            show(binding.addressText)
            binding.phoneText.setServiceTitleSpan(callDetail)
            binding.addressText.setServiceNotice(callDetail)
        } else {
            hide(binding.phoneText)
            hide(binding.addressText)
        }
    }

}
