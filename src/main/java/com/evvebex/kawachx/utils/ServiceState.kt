package com.evvebex.kawachx.utils

/**
 * Run state of a one-shot foreground service such as LiveDataUpdateService: PROCESSING while its
 * work is under way, RUNNING once it is in the foreground.
 */
enum class ServiceState {
    SERVICE_PROCESSING,
    SERVICE_RUNNING
}
