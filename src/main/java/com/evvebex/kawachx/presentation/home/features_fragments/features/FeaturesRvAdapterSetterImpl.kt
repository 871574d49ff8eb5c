/*
 * Attaches an adapter and a layout manager to the featuresRv view of one of two view bindings.
 * Kotlin picks the overload from the types of the adapter and the binding, and that choice decides
 * the layout.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvebex.kawachx.databinding.FragmentFeaturesLayoutBinding
import com.evvebex.kawachx.databinding.FragmentPromoBinding
import com.evvebex.kawachx.presentation.home.home_utils.AllFeaturesRvAdapter
import com.evvebex.kawachx.presentation.home.home_utils.FeaturesRvAdapter

/** Features pages show a list; the promo page shows its features as tiles in a grid. */
class FeaturesRvAdapterSetterImpl : FeaturesRvAdapterSetter {

    override fun setRvAdapter(
        rvAdapter: AllFeaturesRvAdapter,
        binding: FragmentFeaturesLayoutBinding,
        context: Context
    ) {
        // This lays out one row per item, in a vertical list.
        binding.featuresRv.layoutManager = LinearLayoutManager(context)
        binding.featuresRv.adapter = rvAdapter
    }

    override fun setRvAdapter(
        rvAdapter: FeaturesRvAdapter,
        binding: FragmentPromoBinding,
        context: Context
    ) {
        // This uses three columns. For example, seven features fill two full rows and leave one
        // tile on a third row.
        binding.featuresRv.layoutManager = GridLayoutManager(context, 3)
        binding.featuresRv.adapter = rvAdapter
    }
}
