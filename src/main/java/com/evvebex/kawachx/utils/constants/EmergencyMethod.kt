/*
 * Names two emergency methods by hardware button: volume or power.
 */
package com.evvebex.kawachx.utils.constants

enum class EmergencyMethod {
    VOL_BUTTON_METHOD,
    POWER_BUTTON_METHOD
}
