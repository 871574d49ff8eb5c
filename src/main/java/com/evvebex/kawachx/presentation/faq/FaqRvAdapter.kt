/*
 * Binds each FAQ to a row. A tap flips the item's isExpanded and redraws that row, so its binding
 * shows or hides the answer.
 */
package com.evvebex.kawachx.presentation.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvebex.kawachx.databinding.FaqItemLayoutBinding
import com.evvebex.kawachx.domain.model.FAQ

/** FAQ rows; tapping a row shows or hides its answer. */
class FaqRvAdapter(private val faqs: List<FAQ>) : RecyclerView.Adapter<FaqRvAdapter.FaqVH>() {

    class FaqVH(val rvBinding: FaqItemLayoutBinding) : RecyclerView.ViewHolder(rvBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqVH =
        FaqVH(FaqItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FaqVH, pos: Int) {
        val item = faqs[pos]
        holder.rvBinding.faq = item
        holder.rvBinding.root.setOnClickListener {
            // The flag is stored on the FAQ item, not on the holder, so a recycled holder shows
            // the right state for whichever item it binds next.
            item.isExpanded = !item.isExpanded
            // The position is read when the click happens, not taken from the captured pos, so the
            // redrawn row is the one tapped even after positions shift.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.rvBinding.executePendingBindings()
    }

    override fun getItemCount() = faqs.size
}
