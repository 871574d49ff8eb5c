/*
 * Shows the SMS feature toggles in a RecyclerView and sends each tap to SmsFeaturesViewModel,
 * whose LiveData holds every toggle's state. The first Success emission fills the fragment's own
 * features list and builds one AllFeaturesRvAdapter over it. A tap records clickedPos and asks the
 * view model to flip that item. The next emission copies only that item back and redraws its row.
 * The adapter and list outlive the view, so a recreated view gets the existing adapter back.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.sms

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentFeaturesLayoutBinding
import com.evvebex.kawachx.databinding.FragmentPromoBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetter
import com.evvebex.kawachx.presentation.home.features_fragments.features.FeaturesRvAdapterSetterImpl
import com.evvebex.kawachx.presentation.home.features_fragments.features.showInfoDialog
import com.evvebex.kawachx.presentation.home.home_utils.AllFeaturesRvAdapter
import com.evvebex.kawachx.presentation.home.home_utils.FeaturesRvAdapter
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsFeaturesFragment : Hilt_SmsFeaturesFragment(R.layout.fragment_features_layout),
    FeaturesRvAdapterSetter {
    lateinit var binding: FragmentFeaturesLayoutBinding
    private var mDPM: DevicePolicyManager? = null
    private var mDeviceAdmin: ComponentName? = null
    private var rvAdapter: AllFeaturesRvAdapter? = null
    private val delegate = FeaturesRvAdapterSetterImpl()
    private val DEVICE_ADMIN_ADD_RESULT_ENABLE = 1
    private val smsFeaturesViewModel by viewModels<SmsFeaturesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFeaturesLayoutBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        setUpObserver()
    }


    private fun setUpObserver() {
        // When the view is recreated but this fragment instance kept its adapter, the new
        // RecyclerView has no adapter, so the existing one is reattached here; on the first view
        // rvAdapter is still null and nothing happens.
        if (binding.featuresRv.adapter == null) {
            rvAdapter?.let {
                setRvAdapter(it, binding, requireContext())
            }
        }
        smsFeaturesViewModel.smsFeaturesState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is UIState.Success) {
                // Only the first Success builds the adapter, and it is handed the features list
                // itself, so later in-place edits of that list are what the rows show.
                if (rvAdapter == null) {
                    features.addAll(uiState.data!!)
                    rvAdapter =
                        AllFeaturesRvAdapter(
                            features,
                            onInfoClicked = { position ->
                                showInfoDialog(features[position])
                            }) { position ->
                            clickedPos = position
                            // Locking and wiping need device admin rights; if
                            // checkAdminPermissionAndGrant returns false, the tap ends here and
                            // the view model is not called.
                            if (features[position].id == FeaturesEnum.LOCK_DEVICE) {
                                if (!AdminPermissionUtil.checkAdminPermissionAndGrant(requireContext())) {
                                    return@AllFeaturesRvAdapter
                                }
                            }
                            if (features[position].id == FeaturesEnum.REMOTE_WIPE) {
                                if (!AdminPermissionUtil.checkAdminPermissionAndGrant(requireContext())) {
                                    return@AllFeaturesRvAdapter
                                }
                            }
                            smsFeaturesViewModel.handleFeaturesClick(
                                position,
                                requireContext()
                            )
                        }
                    rvAdapter?.let {
                        setRvAdapter(it, binding, requireContext())
                    }
                } else {
                    // Later emissions are matched to the tap that caused them: with clickedPos 2,
                    // only features[2] is replaced from the new list and row 2 is redrawn, then
                    // clickedPos goes back to NO_POSITION so an unrelated emission changes
                    // nothing.
                    if (clickedPos != RecyclerView.NO_POSITION) {
                        features[clickedPos] = uiState.data!![clickedPos]
                        rvAdapter!!.notifyItemChanged(clickedPos)
                        clickedPos = RecyclerView.NO_POSITION
                    }
                }
            }

        }
    }


    /**
     * Position of the last tapped item, kept between the click and the state emission it triggers;
     * NO_POSITION means no update is pending.
     */
    var clickedPos = RecyclerView.NO_POSITION
    val features = mutableListOf<AppFeature>()


    /**
     * Both overloads only forward to FeaturesRvAdapterSetterImpl; this fragment itself calls the
     * AllFeaturesRvAdapter one.
     */
    override fun setRvAdapter(
        rvAdapter: FeaturesRvAdapter,
        binding: FragmentPromoBinding,
        context: Context
    ) {
        delegate.setRvAdapter(rvAdapter, binding, context)

    }

    override fun setRvAdapter(
        rvAdapter: AllFeaturesRvAdapter,
        binding: FragmentFeaturesLayoutBinding,
        context: Context
    ) {
        delegate.setRvAdapter(rvAdapter, binding, context)
    }

}
