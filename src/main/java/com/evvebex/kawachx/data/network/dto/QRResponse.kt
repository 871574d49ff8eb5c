/*
 * Adds a numeric qid to the success flag and response string.
 */
package com.evvebex.kawachx.data.network.dto

data class QRResponse(
    val success: Boolean,
    val response: String,
    val qid: Long
)
