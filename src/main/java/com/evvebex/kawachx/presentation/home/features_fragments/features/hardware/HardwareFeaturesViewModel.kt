/*
 * Holds the list of hardware lock features shown on a screen and toggles them when the user taps
 * one. The list is built once from FeaturesData.hardwareFeatures when the view model is created,
 * and featuresState publishes it as UIState.Success. A tap finds the feature by position. If the
 * app is admin owner, the tap calls the matching AdminPermissionUtil toggle with the inverse of
 * the stored flag. updateState then flips the item's isEnabled, saves that value under the same
 * key and publishes a new list.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.hardware

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.feature_utils.FeaturesData
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class HardwareFeaturesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val prefsProvider: PrefsProvider) : ViewModel() {

    private val TAG = "ExtraFeaturesViewModel"
    /**
     * Evaluated once at construction, so this instance does not see any later change in admin
     * status.
     */
    val isAppOwner = AdminPermissionUtil.isAdminOwner(context)
    private val _featuresState = MutableLiveData<UIState<List<AppFeature>>>(
        UIState.Success(
            FeaturesData.hardwareFeatures(context, prefsProvider)
        )
    )

    val featuresState: LiveData<UIState<List<AppFeature>>> = _featuresState

    /**
     * Requires featuresState to hold a Success with non-null data and position to be inside the
     * list; otherwise the !!, the cast or the index throws.
     */
    fun handleFeaturesClick(position: Int, context: Context, activity: Activity?) {
        val features =
            (featuresState.value!! as UIState.Success).data!!
        val clickFeature = features[position]
        // Stays null for unhandled features or when not admin owner, and in that case no state or
        // preference changes.
        var prefKey: String? = null

        when (features[position].id) {
            FeaturesEnum.LOCATION_LOCK -> {
                if (isAppOwner) {
                    // The toggle receives the negation of the stored preference, so a stored false
                    // asks the util to turn the lock on.
                    AdminPermissionUtil.toggleLocationLock(!prefsProvider.getBool("IS_LOCATION_LOCK_ENABLED"), context)
                    prefKey= "IS_LOCATION_LOCK_ENABLED"
                }
            }
            FeaturesEnum.FLASHING_LOCK -> {
                if (isAppOwner) {
                    // Only the flag is recorded for this feature; no AdminPermissionUtil call is
                    // made here.
                    prefKey= "IS_FLASHING_LOCK_ENABLED"
                }
            }
            FeaturesEnum.INTERNET_LOCK -> {
                if (isAppOwner) {
                    AdminPermissionUtil.toggleInternetLock(!prefsProvider.getBool("IS_INTERNET_LOCK_ENABLED"), context)
                    prefKey= "IS_INTERNET_LOCK_ENABLED"
                }
            }
            FeaturesEnum.AIRPLANE_LOCK -> {
                if (isAppOwner) {
                    // Unlike the other toggles, this one takes the nullable activity rather than
                    // the context.
                    AdminPermissionUtil.toggleAirPlaneLock(!prefsProvider.getBool("IS_AIRPLANE_LOCK_ENABLED"), activity)
                    prefKey= "IS_AIRPLANE_LOCK_ENABLED"
                }
            }
            FeaturesEnum.INSTALLATION_LOCK -> {
                if (isAppOwner) {
                    AdminPermissionUtil.toggleInstallationLock(!prefsProvider.getBool("IS_INSTALLATION_LOCK_ENABLED"), context)
                    prefKey= "IS_INSTALLATION_LOCK_ENABLED"
                }
            }
            FeaturesEnum.HARD_RESET_LOCK -> {
                if (isAppOwner) {
                    AdminPermissionUtil.toggleHardReset(!prefsProvider.getBool("IS_HARD_RESET_LOCK_ENABLED"), context)
                    prefKey= "IS_HARD_RESET_LOCK_ENABLED"
                }
            }
            FeaturesEnum.DISABLE_SOFT_RESET -> {
                if (isAppOwner) {
                    AdminPermissionUtil.toggleSoftReset(!prefsProvider.getBool("IS_DSR_ENABLED"), context)
                    prefKey= "IS_DSR_ENABLED"

                }
            }
            else -> {}
        }

        if(prefKey!=null) updateState(features,clickFeature,position,prefKey)
    }

    private fun updateState(
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int,
        prefKey: String
    ) {
        // Copying gives observers a new list object instead of mutating the one already emitted.
        val list = features.toMutableList()
        // The new value comes from the item's isEnabled, not from the preference read in
        // handleFeaturesClick, so both agree only while the list mirrors the stored flags.
        val state=!clickFeature.isEnabled
        list[position]= clickFeature.copy(isEnabled = state)
        prefsProvider.setBool(prefKey, state)
        _featuresState.value = UIState.Success(
            list
        )
    }


}
