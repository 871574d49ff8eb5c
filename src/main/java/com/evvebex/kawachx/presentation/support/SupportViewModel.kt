/*
 * Builds the award slider image list once, from indexed preference entries, when the view model is
 * created and exposes it as LiveData, alongside pass-through getters for two stored links.
 */
package com.evvebex.kawachx.presentation.support

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvebex.kawachx.domain.model.SliderImage
import com.evvebex.kawachx.utils.PrefsProvider
import javax.inject.Inject

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val prefsProvider: PrefsProvider,
) : ViewModel() {

    private val _awardImages = MutableLiveData<List<SliderImage>>()
    val awardImages: LiveData<List<SliderImage>> = _awardImages

    init {
        loadAwardImages()
    }

    private fun loadAwardImages() {
        // The stored count drives the loop: with a size of 3 it reads award_image_url0 to 2 and
        // award_follow_url0 to 2. When the size is zero or less, the LiveData is never set and
        // observers receive no value.
        val size = prefsProvider.getInt("award_images_size")
        if (size > 0) {
            val list = mutableListOf<SliderImage>()
            for (i in 0 until size) {
                val imageUrl = prefsProvider.getString("award_image_url$i")
                val followLink = prefsProvider.getString("award_follow_url$i")
                list.add(
                    SliderImage(-1, followLink, imageUrl!!),
                )
            }

            _awardImages.value = list
        }
    }

    fun privacyPolLink() = prefsProvider.getString("PRIV_POL_LINK")

    fun termsLink() = prefsProvider.getString("TERMS_LINK")
}
