/*
 * Parses a slider image, where the JSON keys link and image_link fill followLink and imageUrl. It
 * is copied field by field into the domain SliderImage.
 */
package com.evvebex.kawachx.data.network.dto

import com.evvebex.kawachx.domain.model.SliderImage
import com.google.gson.annotations.SerializedName

data class SliderImageDto(
    val id: Long,
    @SerializedName("link") val followLink: String?,
    @SerializedName("image_link") val imageUrl: String
)

fun SliderImageDto.toSliderImage(): SliderImage {
    return SliderImage(
        id = this.id,
        followLink = this.followLink,
        imageUrl = this.imageUrl
    )
}
