/*
 * Shows each agreement as a bound row and turns taps into view model calls: a tap on the row
 * toggles that agreement, and a tap on the arrow selects it. The adapter keeps no checked state of
 * its own. The rows read the same Agreement objects the view model changes, and every row is
 * rebound whenever the view model posts changed.
 */
package kr.co.prinovo.manager.ui.becomemanager.signup.agreement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgreementItemBinding
import app.debug.setSafeClickListener
import kr.co.prinovo.manager.api.model.Agreement

class AgreementAdapter(
    lifecycleOwner: LifecycleOwner,
    private val agreements: List<Agreement>,
    private val viewModel: AgreementViewModel
) : RecyclerView.Adapter<AgreementAdapter.AgreementViewHolder>() {

    init {
        // Any post to changed, whatever its value, rebinds every row. The observer stops with the
        // lifecycle owner passed in.
        viewModel.changed.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) {
        holder.binding.bindAgreement(agreements[position])
        // Applies the binding at once, so the row shows the current checked state before it is
        // drawn.
        holder.binding.executePendingBindings()
        // The listener is reset on each bind, so a recycled row acts on the position it was last
        // bound to.
        holder.binding.layoutRoot.setSafeClickListener {
            viewModel.toggleAgreement(position)
        }
        holder.binding.imageArrow.setSafeClickListener {
            viewModel.selectAgreement(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementViewHolder =
        AgreementViewHolder(
            AgreementItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = agreements.size

    class AgreementViewHolder(val binding: AgreementItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
