package com.evvebex.kawachx.domain.model

/**
 * A position in decimal degrees, as sent with the live status.
 */
data class MyLocation(val latitude: Double, val longitude: Double)
