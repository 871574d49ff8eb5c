package com.evvebex.kawachx.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves imageUrl null when "image_link" is absent, despite its non-null type; followLink may
 * legitimately be null.
 */
data class SliderImageDto(
    val id: Long,
    @SerializedName("link") val followLink: String?,
    @SerializedName("image_link") val imageUrl: String
)
