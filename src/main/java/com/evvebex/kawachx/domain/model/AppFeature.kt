/*
 * Describes one feature keyed by FeaturesEnum, with a mutable enabled flag.
 */
package com.evvebex.kawachx.domain.model

import com.evvebex.kawachx.utils.feature_utils.FeaturesEnum

data class AppFeature(
    val id: FeaturesEnum,
    val title: String,
    val description: String,
    val icon: Int,
    var isEnabled: Boolean
)
