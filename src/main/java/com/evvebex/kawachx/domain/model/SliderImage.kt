/*
 * Holds one slider image's URL and an optional link to follow.
 */
package com.evvebex.kawachx.domain.model

data class SliderImage(
    val id: Long,
    val followLink: String?,
    val imageUrl: String
)
