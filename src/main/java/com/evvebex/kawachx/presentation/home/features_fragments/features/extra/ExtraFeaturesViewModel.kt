/*
 * Holds the extra feature list as LiveData, filled once when the view model is created. On a click
 * it finds the feature at that position. For the two handled ids it flips isEnabled in a copy of
 * the list and writes the new value to a preference when a key is given. It then posts the copy as
 * a new Success state. Any other id posts nothing.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.extra

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.feature_utils.FeaturesData
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the extra feature toggles, built from stored preferences when the ViewModel is created.
 */
@HiltViewModel
class ExtraFeaturesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val prefsProvider: PrefsProvider
) : ViewModel() {

    private val _featuresState = MutableLiveData<UIState<List<AppFeature>>>(
        UIState.Success(FeaturesData.extraFeatures(context, prefsProvider))
    )
    val featuresState: LiveData<UIState<List<AppFeature>>> = _featuresState

    fun handleFeaturesClick(position: Int, context: Context) {
        // The cast holds because the state starts as a Success and is only ever replaced by a
        // Success. A position outside the list throws.
        val features = (featuresState.value!! as UIState.Success).data
        val clickedFeature = features[position]
        when (clickedFeature.id) {
            // The value is stored under IS_FAIL_CAPTURE_ENABLED, so it outlasts this view model.
            FeaturesEnum.PASSWORD_GUARD -> updateState(features, position, "IS_FAIL_CAPTURE_ENABLED")
            FeaturesEnum.LIVE_STATUS -> {
                // The service flips is_live_status_enabled itself.
                context.startService(
                    Intent(context.applicationContext, KawachService::class.java)
                        .putExtra("action", "action.toggle.live.status")
                )
                // A null key only flips the value shown in the list and stores nothing from here.
                updateState(features, position, null)
            }
            else -> {}
        }
    }

    private fun updateState(features: List<AppFeature>, position: Int, prefKey: String?) {
        // The list is copied so the earlier state's list stays unchanged and observers receive a
        // new list.
        val updated = features.toMutableList()
        // copy keeps every other field and inverts only isEnabled, so true becomes false and false
        // becomes true.
        updated[position] = features[position].copy(isEnabled = !features[position].isEnabled)
        prefKey?.let { prefsProvider.setBool(it, updated[position].isEnabled) }
        // Setting value must happen on the main thread. That holds here because clicks arrive from
        // the UI.
        _featuresState.value = UIState.Success(updated)
    }
}
