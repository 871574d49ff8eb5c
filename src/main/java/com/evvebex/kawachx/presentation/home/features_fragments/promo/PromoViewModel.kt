/*
 * Backs the promo screen with two LiveData streams: slider images and a list of quick feature
 * toggles. On creation, slider images are read from preferences when the stored check date equals
 * today, and otherwise come from authRepository's flow, which posts Loading and then Success or
 * Error. A feature click is routed by its id. Some branches start or signal a background service
 * and set the shown state directly; others flip a boolean preference first. Each change ends in
 * toggleFeature, which publishes a new copy of the list.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.data.other.services.MovementService
import com.evvebex.kawachx.data.other.services.PocketService
import com.evvebex.kawachx.data.other.services.RestModeService
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.SliderImage
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.feature_utils.FeaturesData
import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import com.evvebex.kawachx.utils.startForeGroundHandled

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PromoViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val prefsProvider: PrefsProvider,
    private val authRepository: AuthRepository
) : ViewModel() {

    private val TAG = "PromoViewModel"
    /**
     * Computed once at construction, so later changes to admin status are not reflected.
     */
    val isAppOwner = AdminPermissionUtil.isAdminOwner(context)

    private val _sliderImagesState = MutableLiveData<UIState<List<SliderImage>>>()
    val sliderImagesState: LiveData<UIState<List<SliderImage>>> = _sliderImagesState

    /**
     * Seeded from FeaturesData at construction; after that it changes only through toggleFeature.
     */
    private val _featuresState = MutableLiveData(FeaturesData.quickFeatures(context, prefsProvider))
    val featuresState: LiveData<List<AppFeature>> = _featuresState

    init {
        getSliderImages()
    }

    private fun getSliderImages() {

        val pattern = "dd-MM-yyyy"
        val simpleDate = SimpleDateFormat(
            pattern,
            Locale.getDefault()
        )
        // A day-month-year string in the default locale, so cached images count as current only
        // for the rest of the same calendar day.
        val date: String = simpleDate.format(Date())
        val dateChecked = prefsProvider.getString("datecheckedimage")
        if (dateChecked != null && dateChecked == date) {
            val imageSize = prefsProvider.getInt("imagesize")
            // If imagesize is 0 the arrays are empty and the screen receives Success with an empty
            // list.
            var imageUrls = arrayOfNulls<String>(imageSize)
            var followUrls = arrayOfNulls<String>(imageSize)
            if (imageSize != 0) {
                for (i in 0 until imageSize) {
                    imageUrls[i] = prefsProvider.getString("imageurl$i")
                    followUrls[i] = prefsProvider.getString("followurl$i")
                }
            }
            // Pairs entries by index; for example, imagesize 3 builds three SliderImage items from
            // imageurl0..2 and followurl0..2, each with id -1. Every imageurl key must hold a
            // value here.
            _sliderImagesState.postValue(UIState.Success(imageUrls.indices.map { SliderImage(-1, followUrls[it], imageUrls[it]!!) }))

        } else {
            // Loading is posted before the fetch so observers can show progress.
            _sliderImagesState.postValue(UIState.Loading())
            viewModelScope.launch {
                // Every emission is posted. Any resource that is not Success is posted as Error
                // with its message. This path does not write the fetched images back to
                // preferences.
                authRepository.getSliderImages().collectLatest { resource ->
                    if (resource is Resource.Success) {
                        _sliderImagesState.postValue(UIState.Success(resource.data!!))
                    } else {
                        _sliderImagesState.postValue(UIState.Error(resource.message!!))
                    }
                }
            }
        }
    }

    /**
     * position must index the current feature list. After the when, prefKey and setPref decide
     * whether the shared preference path runs. THEFT_MODE, UNPLUG_ALARM and REST_MODE on S and
     * above use that path.
     */
    fun handleFeaturesClick(position: Int, context: Context) {
        val features = featuresState.value!!
        var prefKey: String? = null
        var setPref = true
        // Snapshot taken before any change, so toggles compute the new state from this item's
        // isEnabled.
        var clickFeature = features[position]

        when (features[position].id) {
            FeaturesEnum.OFFLINE_QR -> {
                handleOfflineQr(features, position, clickFeature)
            }

            FeaturesEnum.ANTI_POCKET -> {
                handleAntiPocket(context, features, clickFeature, position)
            }

            FeaturesEnum.ANTI_TOUCH -> {
                handleAntiTouch(context, features, clickFeature, position)
            }

            FeaturesEnum.UNPLUG_ALARM -> {
                setPref = false
                prefKey = "IS_UNPLUG_ALARM_ENABLE"
                val serviceIntent = Intent(context.applicationContext, KawachService::class.java)
                // The service receives a toggle action and decides the alarm state itself. The
                // card's shown state flips independently of that service result.
                context.startService(serviceIntent.putExtra("action", "action.toggle.charging.mode"))
            }

            FeaturesEnum.THEFT_MODE -> {
                prefKey = "IS_THEFT_MODE_ENABLED"
            }

            FeaturesEnum.REST_MODE -> {
                // From S onward rest mode is only a stored flag. Below S the RestModeService
                // running flag decides whether to start the service or send the stop action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    prefKey = "IS_REST_MODE_ENABLED"
                } else {
                    val serviceIntent = Intent(context.applicationContext, RestModeService::class.java)
                    if (!RestModeService.isServiceRunning) {
                        context.startService(serviceIntent)
                        toggleFeature(features, clickFeature, position, true)
                    } else {
                        context.startService(
                            serviceIntent.putExtra(
                                "action",
                                "action.stop.rest.mode.service"
                            )
                        )
                        toggleFeature(features, clickFeature, position, false)
                    }
                }
            }

            else -> {}
        }
        // A null prefKey means the branch already set the shown state, or the id matched no case.
        if (prefKey != null) {
            updatePrefFeatureState(
                features = features,
                clickFeature = clickFeature,
                pos = position,
                pref = prefKey,
                setPref = setPref
            )
        }
    }

    /**
     * The running state of MovementService decides the direction. When it is running, a string
     * event asks it to stop; otherwise it is started in the foreground. The card is then set to
     * match the new state.
     */
    private fun handleAntiTouch(
        context: Context,
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int
    ) {
        if (MovementService.isServiceRunning()) {
            Log.d("testantitouch", "anti touch running: promoviewmodel")
            EventBus.getDefault().post("action.disable.touch.mode")
            toggleFeature(features, clickFeature, position, false)
        } else {
            val antiTouchIntent = Intent(context.applicationContext, MovementService::class.java)
            context.startForeGroundHandled(antiTouchIntent)
            toggleFeature(features, clickFeature, position, true)
        }
    }

    /**
     * Mirrors handleAntiTouch, using the PocketService flag and the pocket disable event.
     */
    private fun handleAntiPocket(
        context: Context,
        features: List<AppFeature>,
        clickFeature: AppFeature,
        position: Int
    ) {
        if (PocketService.isMyServiceRunning) {
            EventBus.getDefault().post("action.disable.pocket.mode")
            toggleFeature(features, clickFeature, position, false)
            Log.d(TAG, "handleAntiPocket: toggled")
        } else {
            val serviceIntent = Intent(context.applicationContext, PocketService::class.java)
            context.startForeGroundHandled(serviceIntent)
            toggleFeature(features, clickFeature, position, true)
        }
    }

    private fun handleOfflineQr(
        features: List<AppFeature>,
        position: Int,
        clickFeature: AppFeature
    ) {
        // shown as enabled only when offline QR info has been saved
        Log.d(
            TAG,
            "handleOfflineQr: ${prefsProvider.getString("OFFLINE_QR_INFO")
                .isNotNullOrEmpty()} : ${prefsProvider.getString("OFFLINE_QR_INFO")}"
        )
        // The click writes nothing, so repeated clicks leave the card unchanged until
        // OFFLINE_QR_INFO itself changes.
        toggleFeature(
            features, clickFeature, position,
            prefsProvider.getString("OFFLINE_QR_INFO").isNotNullOrEmpty()
        )
    }

    private fun updatePrefFeatureState(
        features: List<AppFeature>,
        clickFeature: AppFeature,
        pos: Int,
        pref: String,
        setPref: Boolean
    ) {
        // Inverts the state of the clicked item; for example, a card showing false stores true
        // under pref and then shows true.
        val isEnabled = !clickFeature.isEnabled
        // Only THEFT_MODE and REST_MODE on S and above write the preference. UNPLUG_ALARM passes
        // setPref = false, so only the shown state flips while KawachService handles the toggle
        // action.
        if (setPref) prefsProvider.setBool(pref, isEnabled)
        toggleFeature(features, clickFeature, pos, isEnabled)
    }

    private fun toggleFeature(
        features: List<AppFeature>,
        clickFeature: AppFeature,
        pos: Int,
        isEnabled: Boolean
    ) {
        Log.d(TAG, "PromoFragment clickFeature : $clickFeature")
        Log.d(TAG, "toggleFeature position : $pos")
        Log.d(TAG, "toggleFeature: isEnabled $isEnabled")
        Log.d(TAG, "toggleFeature: ${clickFeature.id} : ${clickFeature.title}")
        // A fresh list is assigned so observers receive a new instance. Because this uses value
        // rather than postValue, callers must be on the main thread.
        _featuresState.value = features.toMutableList().also {
            it[pos] = clickFeature.copy(isEnabled = isEnabled)
        }
    }

    /**
     * Reads the same source that handleFeaturesClick toggles for the running SDK level, so the
     * answer matches what a click changes.
     */
    fun isRestModeEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            prefsProvider.getBool("IS_REST_MODE_ENABLED")
        } else RestModeService.isServiceRunning
    }

    fun isAntiPocketEnabled(context: Context): Boolean {
        // The same flag handleAntiPocket checks to choose between starting and stopping the
        // service.
        return PocketService.isMyServiceRunning
    }
}
