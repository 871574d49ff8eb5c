package com.evvebex.kawachx.data.network.dto

/**
 * The paid period the server holds for the user; both dates are null while unpaid.
 */
data class ActivationInfoDto(
    val startDate: String?,
    val endDate: String?
)
