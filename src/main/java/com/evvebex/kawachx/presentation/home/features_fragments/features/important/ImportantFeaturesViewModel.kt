/*
 * Holds the list of important features for a screen and reacts to taps on it. The list comes once
 * from FeaturesData.importantFeatures and is published through featuresState. Each tap dispatches
 * on the feature id. Some features simply flip a stored flag through updateState. The SIM and
 * battery alerts send a toggle action to KawachService and flip only the displayed item. Backup
 * contacts and the life alarm set the item's state themselves from stored prefs, or from whether
 * SpeedTrackingService is running. Every change replaces the published list with an edited copy
 * rather than mutating it.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.data.other.services.SpeedTrackingService
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.feature_utils.FeaturesData
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum
import com.evvebex.kawachx.utils.startForeGroundHandled

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ImportantFeaturesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val prefsProvider: PrefsProvider
) : ViewModel() {

    private val TAG = "ImportantFeaturesViewMo"

    private val _featuresState = MutableLiveData<UIState<List<AppFeature>>>(
        UIState.Success(
            FeaturesData.importantFeatures(context, prefsProvider)
        )
    )

    val featuresState: LiveData<UIState<List<AppFeature>>> = _featuresState

    /**
     * Requires featuresState to hold a Success with non-null data and a valid position; otherwise
     * the !!, the cast or the index throws.
     */
    fun handleFeaturesClick(position: Int, context: Context) {

        val features =
            (featuresState.value!! as UIState.Success).data!!

        val clickFeature = features[position]
        var prefKey: String? = null
        // When cleared, updateState flips the displayed item but leaves the preference unwritten.
        var setPref = true
        when (features[position].id) {
            // Anti-shutdown and emergency mode only toggle their stored flag and the displayed
            // item.
            FeaturesEnum.ANTI_SHUTDOWN -> {
                Log.d(TAG, "handleFeaturesClick: anti shutodwn feature enabling")
                prefKey = "IS_ANTI_SHUTDOWN_ENABLED"
            }
            FeaturesEnum.BACKUP_CONTACTS -> {
                // prefKey stays null here, so the item is not toggled and instead shows whether
                // contacts are marked as uploaded.
                handleBackupContactsClick(features, clickFeature, position)
            }
            FeaturesEnum.EMERGENCY_MODE -> {
                prefKey = "is_emergency_mode_enabled"
            }
            FeaturesEnum.LIFE_ALARM -> {
                Log.d(TAG, "handleFeaturesClick: LIFE_ALARM")
                // The life alarm publishes its own state, so prefKey stays null and updateState is
                // skipped.
                handleLifeAlarmClick(context, features, clickFeature, position)
            }
            FeaturesEnum.NEW_SIM_ALERT -> {
                prefKey = "IS_SIM_MODE_ENABLED"
                setPref = false
                // The toggle is requested by an action extra on KawachService, and the list item
                // is flipped without writing IS_SIM_MODE_ENABLED.
                context.startService(
                    Intent(context.applicationContext, KawachService::class.java)
                        .putExtra("action", "action.toggle.sim.mode")
                )

            }

            FeaturesEnum.BATTERY_ALERT -> {
                prefKey = "IS_BATTERY_ALERT_ENABLED"
                setPref = false
                context.startService(
                    Intent(context.applicationContext, KawachService::class.java)
                        .putExtra("action", "action.toggle.battery.alert.mode")
                )
            }
            else -> {}
        }
        // For example, with ANTI_SHUTDOWN shown as disabled, this call stores true and republishes
        // the item as enabled.
        if (prefKey != null) updateState(features, clickFeature, position, prefKey, setPref)

    }

    /**
     * Read from prefs on every access, so it reflects the current stored value rather than the
     * list.
     */
    val isEmergencyModeEnabled get() = prefsProvider.getBool("is_emergency_mode_enabled")
    private fun handleBackupContactsClick(
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int
    ) {
        _featuresState.value =
            UIState.Success(features.toMutableList().apply {
                // Sets isEnabled to the stored upload flag instead of inverting it, so repeated
                // taps give the same result until that flag changes.
                this[position] = clickFeature.copy(isEnabled = isContactsUploaded)
            })
    }

    val isContactsUploaded get() = prefsProvider.getBool("IS_CONTACTS_UPLOADED")

    /**
     * If the SIM mode flag is already set, it only marks the item disabled and does not contact
     * the service. Otherwise it sends the toggle action to KawachService and marks the item
     * enabled.
     */
    private fun handleSIMAlertClick(
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int,
        context: Context
    ) {
        if (prefsProvider.getBool("IS_SIM_MODE_ENABLED")) {
            _featuresState.value = UIState.Success(features.toMutableList().apply {
                this[position] = clickFeature.copy(isEnabled = false)

            })
        } else {
            context.startService(
                Intent(context.applicationContext, KawachService::class.java)
                    .putExtra("action", "action.toggle.sim.mode")
            )
            _featuresState.value = UIState.Success(features.toMutableList().apply {
                this[position] = clickFeature.copy(isEnabled = true)

            })
        }

    }

    private fun updateState(
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int,
        prefKey: String,
        setPref: Boolean
    ) {
        val list = features.toMutableList()
        // The new value is the inverse of the item's current isEnabled, not of the stored
        // preference.
        val state = !clickFeature.isEnabled
        list[position] = clickFeature.copy(isEnabled = state)
        if (setPref) prefsProvider.setBool(prefKey, state)
        _featuresState.value = UIState.Success(
            list
        )
    }

    private fun handleLifeAlarmClick(
        context: Context,
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int
    ) {
        // Branches on whether SpeedTrackingService reports itself running, not on the item's
        // current isEnabled.
        if (SpeedTrackingService.isServiceRunning) {
            Log.d(TAG, "handleLifeAlarmClick: if")
            // Posts the stop action as a plain string on the default EventBus for any subscriber
            // to handle.
            EventBus.getDefault().post("action.stop.life.alarm.mode")
            _featuresState.value =
                UIState.Success(features.toMutableList().apply {
                    this[position] = clickFeature.copy(isEnabled = false)
                })
        } else {
            // When location cannot be obtained, only a toast is shown and the list is left
            // unchanged.
            if (Utils.canGetLocation(context)) {
                context.startForeGroundHandled(
                    Intent(
                        context.applicationContext,
                        SpeedTrackingService::class.java
                    )
                )
                _featuresState.value =
                    UIState.Success(features.toMutableList().apply {
                        this[position] = clickFeature.copy(isEnabled = true)
                    })
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.location_services_disabled_by_user),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }


}
