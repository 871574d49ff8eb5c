/*
 * Pairs a success flag with a response string for status-only replies.
 */
package com.evvebex.kawachx.data.network.dto

data class GeneralResponse(
    val success: Boolean,

    val response: String
)
