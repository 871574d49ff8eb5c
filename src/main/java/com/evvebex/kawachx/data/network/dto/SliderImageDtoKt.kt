package com.evvebex.kawachx.data.network.dto

import com.evvebex.kawachx.domain.model.SliderImage

/**
 * Field-for-field copy with no validation, so any null or default Gson left here passes straight
 * into SliderImage.
 */
fun SliderImageDto.toSliderImage(): SliderImage {
    return SliderImage(
        id = this.id,
        followLink = this.followLink,
        imageUrl = this.imageUrl
    )
}
