/*
 * Binds a list of Subway stations to rows, each showing the station name followed by one badge per
 * line. Every bind removes the old badges and inflates new ones. A badge's shape depends on
 * whether the line name is numeric, and its background comes from subwayIconRes.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubwayItemBinding
import app.debug.DimensionUtils
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.call.Subway

class SubwayAdapter(val context: Context, private val list: List<Subway>): RecyclerView.Adapter<SubwayViewHolder>() {

    // Badge background for a line name; unknown lines fall back to subway_11
    private fun subwayIconRes(line: String): Int = when (line) {
        "1" -> R.drawable.subway_1
        "2" -> R.drawable.subway_2
        "3" -> R.drawable.subway_3
        "4" -> R.drawable.subway_4
        "5" -> R.drawable.subway_5
        "6" -> R.drawable.subway_6
        "7" -> R.drawable.subway_7
        "8" -> R.drawable.subway_8
        "9" -> R.drawable.subway_9
        "경강" -> R.drawable.subway_16
        "경춘" -> R.drawable.subway_14
        "공항" -> R.drawable.subway_12
        "서해" -> R.drawable.subway_17
        "신분당" -> R.drawable.subway_10
        "의정부" -> R.drawable.subway_18
        "경의중앙" -> R.drawable.subway_15
        "에버라인" -> R.drawable.subway_19
        "우이신설" -> R.drawable.subway_21
        "자기부상" -> R.drawable.subway_20
        "인천1" -> R.drawable.subway_12
        "인천2" -> R.drawable.subway_13
        else -> R.drawable.subway_11
    }

    /**
     * Rebuilds the badge row from scratch on every bind, because a recycled holder still carries
     * the badges of its previous item.
     */
    override fun onBindViewHolder(holder: SubwayViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = "${item.stationName}역 근처"
        // The row's first child is the title; the badges of an earlier bind follow it.
        holder.binding.layoutSubway.run { removeViews(1, childCount - 1) }
        for (line in item.lineNumbers) {
            // A line name that parses as an integer, such as 2, gets the circle layout. Any other
            // name leaves the if expression null, so the elvis falls through to the rectangle
            // layout.
            val isNumber = line.toIntOrNull()
            val view = if (isNumber != null) {
                View.inflate(context, R.layout.textview_circle_subway, null)
            } else {
                null
            } ?: View.inflate(context, R.layout.textview_rectangle_subway, null)
            val container = holder.binding.layoutSubway
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Every badge, including the first, gets an 8dp left margin, which spaces it from the
            // title or from the previous badge.
            params.setMargins(DimensionUtils.dpToPx(context, 8.0f), 0, 0, 0)
            // The inflated root is cast to TextView, so both badge layouts need a TextView root
            // for this cast and for setting the text below.
            container.addView(view as TextView, params)

            view.setBackgroundResource(subwayIconRes(line))
            view.text = line
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubwayViewHolder {
        val view = SubwayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SubwayViewHolder(view)
    }

    override fun getItemCount() = list.size

}
