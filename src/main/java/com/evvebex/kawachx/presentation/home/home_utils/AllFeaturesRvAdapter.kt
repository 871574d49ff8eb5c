/*
 * Turns a fixed AppFeature list into RecyclerView rows built from the all-features item layout,
 * setting each row's feature through data binding. Taps on a row's info button or its container
 * pass that row's index to onInfoClicked or onFeatureClicked, and the caller looks the feature up
 * in its own list.
 */
package com.evvebex.kawachx.presentation.home.home_utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvebex.kawachx.databinding.AllFeaturesItemLayoutBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.utils.click

class AllFeaturesRvAdapter(
    private val features: List<AppFeature>,
    private val onInfoClicked: (position: Int) -> Unit,
    private val onFeatureClicked: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<AllFeaturesRvAdapter.FeaturesVH>() {

    class FeaturesVH(val rvBinding: AllFeaturesItemLayoutBinding) :
        RecyclerView.ViewHolder(rvBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesVH {
        /**
         * attachToParent is false because RecyclerView adds the row view to the parent itself.
         */
        val binding = AllFeaturesItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturesVH(binding)
    }

    override fun onBindViewHolder(holder: FeaturesVH, pos: Int) {
        holder.rvBinding.apply {
            feature = features[pos]
            infoBtn.click {
                onInfoClicked(pos)
            }

            cont.click {
                onFeatureClicked(pos)
            }
        }
        // Pushes the new feature into the views now, so a recycled row does not show its previous
        // feature until the next frame.
        holder.rvBinding.executePendingBindings()
    }

    override fun getItemCount() = features.size
}
