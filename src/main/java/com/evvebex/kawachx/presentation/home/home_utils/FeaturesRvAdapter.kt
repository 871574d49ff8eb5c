/*
 * Backs a RecyclerView with a fixed AppFeature list, inflating the feature item layout for each
 * row and assigning its feature through data binding. The info button and the container forward
 * the row index to the matching constructor callback.
 */
package com.evvebex.kawachx.presentation.home.home_utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvebex.kawachx.databinding.FeatureItemLayoutBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.utils.click

class FeaturesRvAdapter(
    private val features: List<AppFeature>,
    private val onInfoClicked: (position: Int) -> Unit,
    private val onFeatureClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<FeaturesRvAdapter.FeaturesVH>() {

    class FeaturesVH(val rvBinding: FeatureItemLayoutBinding) :
        RecyclerView.ViewHolder(rvBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesVH {
        val binding = FeatureItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturesVH(binding)
    }

    override fun onBindViewHolder(holder: FeaturesVH, pos: Int) {
        holder.rvBinding.apply {
            feature = features[pos]
            // The lambda keeps the pos of this bind call, so the callback reports the index the
            // row had when it was last bound.
            infoBtn.click {
                onInfoClicked(pos)
            }

            cont.click {
                onFeatureClicked(pos)
            }
        }
        // Makes the binding update the views immediately instead of waiting for the next frame.
        holder.rvBinding.executePendingBindings()
    }

    override fun getItemCount() = features.size
}
