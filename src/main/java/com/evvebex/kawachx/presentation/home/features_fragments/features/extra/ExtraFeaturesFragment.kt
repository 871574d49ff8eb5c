/*
 * Shows the extra features in a list. Its adapter is built once, from the first Success state, and
 * then reused. A tap stores its position and asks the view model to toggle that feature. When the
 * next Success state arrives, only that one entry is copied into the local list and only that row
 * is redrawn. The adapter, the list and the pending position are fields of the fragment, not of
 * its view, so they survive when the view is rebuilt.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.extra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentFeaturesLayoutBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetter
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetterImpl
import com.evvebex.kawachx.presentation.home.features_fragments.features.showInfoDialog
import com.evvebex.kawachx.presentation.home.home_utils.AllFeaturesRvAdapter
import com.evvebex.kawachx.utils.PrefsProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Lists the extra features; a tap toggles the feature through the view model. */
@AndroidEntryPoint
class ExtraFeaturesFragment : Hilt_ExtraFeaturesFragment(R.layout.fragment_features_layout),
    FeaturesRvAdapterSetter by FeaturesRvAdapterSetterImpl() {

    @Inject
    lateinit var prefsProvider: PrefsProvider

    private lateinit var binding: FragmentFeaturesLayoutBinding
    private val extraFeaturesViewModel: ExtraFeaturesViewModel by viewModels()
    private var rvAdapter: AllFeaturesRvAdapter? = null
    /**
     * A value of -1 means no tap is waiting for a new state.
     */
    private var clickedPos = -1
    /**
     * This list is passed to the adapter. Rows change by replacing an entry here and then
     * notifying the adapter.
     */
    private val features = mutableListOf<AppFeature>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFeaturesLayoutBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // When the view is rebuilt and an adapter already exists, it is attached to the new
        // RecyclerView. In that case the observer does not build a second adapter, because
        // rvAdapter is not null.
        rvAdapter?.let { setRvAdapter(it, binding, requireContext()) }
        extraFeaturesViewModel.featuresState.observe(viewLifecycleOwner) { state ->
            if (state !is UIState.Success) return@observe
            // The first Success state fills the list and builds the adapter. A later state with no
            // pending tap changes nothing. This covers the current value that LiveData replays to
            // a new observer.
            if (rvAdapter == null) {
                features.addAll(state.data)
                rvAdapter = AllFeaturesRvAdapter(
                    features,
                    onInfoClicked = { showInfoDialog(features[it]) },
                    onFeatureClicked = {
                        clickedPos = it
                        extraFeaturesViewModel.handleFeaturesClick(it, requireContext())
                    }
                )
                setRvAdapter(rvAdapter!!, binding, requireContext())
            } else if (clickedPos != -1) {
                // Only the tapped entry is taken from the new state. For example, tapping position
                // 2 replaces features[2] and redraws row 2 alone.
                features[clickedPos] = state.data[clickedPos]
                rvAdapter?.notifyItemChanged(clickedPos)
                clickedPos = -1
            }
        }
    }
}
