/*
 * Lists hardware features from HardwareFeaturesViewModel in a RecyclerView and handles taps on
 * them. The first Success state fills the features list and builds one AllFeaturesRvAdapter, which
 * is kept in a field and so outlives any single view. Later Success states only copy the entry at
 * clickedPos and redraw that row. A tap on a feature reaches the view model only when isAppOwner
 * is true; otherwise the admin warning dialog opens. Both setRvAdapter overrides forward to
 * FeaturesRvAdapterSetterImpl.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.hardware

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentFeaturesLayoutBinding
import com.evvebex.kawachx.databinding.FragmentPromoBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetter
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetterImpl
import com.evvebex.kawachx.presentation.home.features_fragments.features.showAdminWarningDialog
import com.evvebex.kawachx.presentation.home.features_fragments.features.showInfoDialog
import com.evvebex.kawachx.presentation.home.home_utils.AllFeaturesRvAdapter
import com.evvebex.kawachx.presentation.home.home_utils.FeaturesRvAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HardwareFeaturesFragment : Hilt_HardwareFeaturesFragment(R.layout.fragment_features_layout),
    FeaturesRvAdapterSetter {

    private val featuresRvAdapterSetter: FeaturesRvAdapterSetterImpl = FeaturesRvAdapterSetterImpl()
    private lateinit var binding: FragmentFeaturesLayoutBinding
    private val hardwareFeaturesViewModel: HardwareFeaturesViewModel by viewModels()
    private var rvAdapter: AllFeaturesRvAdapter?=null
    private val TAG = "ImportantFeaturesFragme"
    /**
     * Position of the last tapped feature, or -1 when no row is waiting for a refresh. It is set
     * on a tap and cleared once the next Success state has been applied.
     */
    var clickedPos = -1
    /**
     * The adapter receives this same list, so replacing an element here is what the row shows
     * after notifyItemChanged.
     */
    val features = mutableListOf<AppFeature>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding=FragmentFeaturesLayoutBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setUpObserver()
    }
    private fun setUpObserver() {
        // When the view is rebuilt while the fragment lives on, the adapter field survives but the
        // new RecyclerView has no adapter, so the existing one is reattached.
        if(binding.featuresRv.adapter == null && rvAdapter!=null){
            setRvAdapter(rvAdapter!!,binding,requireContext())
        }
        hardwareFeaturesViewModel.featuresState.observe(viewLifecycleOwner){ state ->
            if(state is UIState.Success){
                if(rvAdapter==null){
                    // Only the first Success state fills the list, because the rvAdapter null
                    // check runs before this line.
                    features.addAll(state.data!!)
                    rvAdapter=AllFeaturesRvAdapter(
                        features = features,
                        onInfoClicked = {
                            showInfoDialog(features[it])
                        },
                        onFeatureClicked = {
                            clickedPos=it
                            if(hardwareFeaturesViewModel.isAppOwner){
                                hardwareFeaturesViewModel
                                    .handleFeaturesClick(it,requireContext(),requireActivity())
                            }
                            else{
                                showAdminWarningDialog()
                            }
                        }
                    )
                    setRvAdapter(rvAdapter!!,binding,requireContext())
                }else{
                    // Refresh only the feature that was clicked
                    if(clickedPos!=-1){
                        // Example: a tap on row 2 sets clickedPos to 2. The next Success state
                        // copies state.data[2] into features[2] and redraws only row 2; the other
                        // rows keep what the first load gave them.
                        features[clickedPos] = state.data!![clickedPos]
                        rvAdapter?.notifyItemChanged(clickedPos)
                        clickedPos=-1

                    }
                }
            }
        }

    }
    override fun setRvAdapter(
        rvAdapter: AllFeaturesRvAdapter,
        binding: FragmentFeaturesLayoutBinding,
        context: Context
    ) {
        featuresRvAdapterSetter.setRvAdapter(rvAdapter, binding, context)
    }

    override fun setRvAdapter(
        rvAdapter: FeaturesRvAdapter,
        binding: FragmentPromoBinding,
        context: Context
    ) {
        featuresRvAdapterSetter.setRvAdapter(rvAdapter, binding, context)
    }
}
