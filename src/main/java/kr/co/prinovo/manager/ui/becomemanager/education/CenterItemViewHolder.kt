/*
 * Fills one education-center row from an EducationView with its name, date and time text, an
 * optional landmark, a divider that is hidden on the last row and a chip that is shown only when
 * soonCloseYn is true. Taps on the whole row and on the arrow image both call the same onClick
 * with the bound item.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EducationCenterItemBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import kr.co.prinovo.manager.api.model.EducationView

class CenterItemViewHolder(private val viewBinding: EducationCenterItemBinding) :
    RecyclerView.ViewHolder(viewBinding.rootLayout) {
    fun bind(centerItem: EducationView, isLast: Boolean, onClick: (educationData: EducationView) -> Any) {
        viewBinding.tvCenter.text = centerItem.name
        viewBinding.tvEducationDate.text = centerItem.getDetailDate()
        viewBinding.tvEducationTime.text = centerItem.getDetailTime()
        // A null or empty landmark hides the view. Otherwise the view is shown again before its
        // text is set, so a recycled row that hid it earlier gets it back.
        if (centerItem.landmark.isNullOrEmpty()) {
            hide(viewBinding.tvLandmark)
        } else {
            show(viewBinding.tvLandmark)
            viewBinding.tvLandmark.text = centerItem.landmark
        }
        viewBinding.divider.visibility = if (isLast) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding.chip.visibility = if (centerItem.soonCloseYn) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Listeners are replaced on every bind, so a recycled row reports the item it now shows.
        viewBinding.rootLayout.setOnClickListener {
            onClick(centerItem)
        }
        viewBinding.imgArrow.setOnClickListener {
            onClick(centerItem)
        }
    }
}
