/*
 * Shows a fixed list of education entries in a RecyclerView. Each new row inflates its own
 * binding, and binding a row hands the holder its entry, a last-row flag and the shared click
 * callback.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EducationCenterItemBinding
import kr.co.prinovo.manager.api.model.EducationView

class EducationCenterAdapter(
    private val centerList: List<EducationView>,
    private val onClick: (EducationView) -> Any
) : RecyclerView.Adapter<CenterItemViewHolder>() {

    /**
     * Keeps only the binding from the latest onCreateViewHolder call, since each call overwrites
     * it.
     */
    private lateinit var itemView: EducationCenterItemBinding

    override fun onBindViewHolder(holder: CenterItemViewHolder, position: Int) {
        val item = centerList[position]
        holder.bind(
            item,
            position == centerList.size - 1,
            onClick = onClick
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CenterItemViewHolder {
        itemView = EducationCenterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CenterItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return centerList.size
    }
}
