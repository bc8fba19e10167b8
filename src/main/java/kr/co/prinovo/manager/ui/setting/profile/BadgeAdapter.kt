/*
 * Shows badges in a RecyclerView list, binding each one into a BadgeViewBinding held by a
 * ProfileViewHolder. setBadges orders the entries by count, so the first three rows, which get
 * medal icons, hold the highest counts.
 */
package kr.co.prinovo.manager.ui.setting.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.manager.R
import app.databinding.BadgeViewBinding

class BadgeAdapter(private val context: Context) : RecyclerView.Adapter<ProfileViewHolder>() {

    private val badges: MutableList<Badge>

    init {
        badges = ArrayList()
    }

    fun setBadges(badges: List<Badge>) {
        // Sorts each incoming batch by count from highest to lowest before appending it, so counts
        // 5, 9, 2, 7 are added as 9, 7, 5, 2.
        this.badges.addAll(badges.sortedWith { o1, o2 -> compareValues(o2.count, o1.count) })
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val badge = badges[position]
        // The icon depends only on list position: rows 0 to 2 get gold, silver and bronze, and
        // every later row gets the empty drawable.
        holder.viewBinding.badgeIcon.setImageResource(when (position) {
            0 -> R.drawable.gold_medal
            1 -> R.drawable.silver_medal
            2 -> R.drawable.bronze_medal
            else -> R.drawable.drawable_empty
        })

        holder.viewBinding.setBadge(badge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = BadgeViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return badges.size
    }
}
