/*
 * Declares how features adapters get attached, and adds two Fragment helpers that open dialogs.
 * Both helpers show their dialog on the calling fragment's child fragment manager, so the dialog
 * belongs to that fragment and not to the activity.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features

import android.content.Context
import androidx.fragment.app.Fragment

import com.evvebex.kawachx.databinding.FragmentFeaturesLayoutBinding
import com.evvebex.kawachx.databinding.FragmentPromoBinding
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.presentation.home.features_fragments.admin_warning_dialog.DialogAdminWarning
import com.evvebex.kawachx.presentation.home.features_fragments.feature_info_dialog.DialogFeatureInfo
import com.evvebex.kawachx.presentation.home.home_utils.AllFeaturesRvAdapter
import com.evvebex.kawachx.presentation.home.home_utils.FeaturesRvAdapter

/** Attaches a features adapter to the RecyclerView of a features page or of the promo page. */
interface FeaturesRvAdapterSetter {
    fun setRvAdapter(rvAdapter: AllFeaturesRvAdapter, binding: FragmentFeaturesLayoutBinding, context: Context)
    fun setRvAdapter(rvAdapter: FeaturesRvAdapter, binding: FragmentPromoBinding, context: Context)
}

/**
 * Opens the info dialog with the feature's title, description and icon.
 */
fun Fragment.showInfoDialog(feature: AppFeature){
    val dialog = DialogFeatureInfo
        .newInstance(feature.title,feature.description,feature.icon)
    // The tag includes the feature title, so dialogs for different features get distinct tags.
    dialog.show(childFragmentManager,
        "info_dialog_${feature.title}"
    )
}

fun Fragment.showAdminWarningDialog(){
    val dialog = DialogAdminWarning()
    dialog.show(childFragmentManager,"Admin_Warning_Dialog")
}
