package com.evvebex.kawachx.data.network.dto

import com.evvebex.kawachx.domain.model.Client
import com.evvebex.kawachx.domain.model.User

/**
 * Answer to an activation-key submission; user carries the new start and end dates.
 */
data class ActivationDoneDto(
    val error: Boolean,
    val response: String,
    val key: String?,
    val user: User?,
    val client: Client?
)
