/*
 * Holds the SMS feature list as LiveData and flips one feature's enabled flag per tap, saving the
 * new flag to PrefsProvider under a key chosen by the feature's id. The list is loaded once from
 * FeaturesData when the view model is created, and each toggle publishes a new list with one item
 * replaced.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.sms

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.feature_utils.FeaturesData
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SmsFeaturesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val prefsProvider: PrefsProvider
) : ViewModel() {
    private val TAG = "SmsFeaturesViewModel"
    private val _smsFeaturesState =
        MutableLiveData<UIState<List<AppFeature>>>(UIState.Success(FeaturesData.smsFeatures(context,prefsProvider)))
    val smsFeaturesState: LiveData<UIState<List<AppFeature>>> = _smsFeaturesState


    fun handleFeaturesClick(position: Int, context: Context) {
        // The cast holds because every value this class assigns to the state is a UIState.Success.
        val features = (smsFeaturesState.value!! as UIState.Success).data!!
        val clickedFeature = features[position]
        // Only these four ids map to a preference key; any other id gives null, and the tap
        // changes neither the list nor the stored preferences.
        val key = when (features[position].id) {

            FeaturesEnum.LOCK_DEVICE -> {
                "IS_SMS_LOCK_ENABLED"
            }

            FeaturesEnum.SAFETY_CALL -> {
                "securecallmode"
            }

            FeaturesEnum.LOCATE_DEVICE -> {
                "trackmode"
            }

            FeaturesEnum.REMOTE_WIPE -> {
                "is_emergency_reset_enabled"
            }

            else -> null
        }

        key?.let { prefKey ->
            updateState(features, clickedFeature, position, prefKey)
        }
    }

    private fun updateState(
        features: List<AppFeature>,
        clickedFeature: AppFeature,
        position: Int,
        prefKey: String
    ) {
        // A copy is edited, so the emitted value is a new list; for example, a disabled
        // SAFETY_CALL at position 1 becomes an enabled copy, "securecallmode" is stored as true,
        // and the new list is posted.
        val updatedFeaturesList = features.toMutableList()
        val isEnabled = !clickedFeature.isEnabled
        val updatedFeature = clickedFeature.copy(isEnabled = isEnabled)
        updatedFeaturesList[position] = updatedFeature
        prefsProvider.setBool(prefKey, updatedFeature.isEnabled)
        _smsFeaturesState.value = UIState.Success(updatedFeaturesList)
    }
}
