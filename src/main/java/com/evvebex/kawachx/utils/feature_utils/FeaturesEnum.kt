/*
 * Declares a fixed set of feature identifiers as enum constants with no fields or methods.
 */
package com.evvebex.kawachx.utils.feature_utils

/**
 * Ordinals follow declaration order, from 0 for ANTI_POCKET to 32 for BACKUP_CONTACTS, so
 * inserting or reordering entries shifts every later ordinal.
 */
enum class FeaturesEnum{
    ANTI_POCKET,
    ANTI_TOUCH,
    UNPLUG_ALARM,
    EMERGENCY_MODE,
    SAFETY_CALL,
    LIFE_ALARM,
    BATTERY_ALERT,
    PASSWORD_GUARD,
    SECRET_RECORDING,
    LOCK_DEVICE,
    LOCATE_DEVICE,
    RING_MODE,
    REMOTE_WIPE,
    KILL_APP,
    NEW_SIM_ALERT,
    REST_MODE,
    ANTI_SHUTDOWN,
    CAMERA_CLICK,
    THEFT_MODE,
    ALWAYS_RUN,
    INSTALLATION_LOCK,
    DISABLE_SOFT_RESET,
    RING_MODE_H,
    LOCATION_LOCK,
    HARD_RESET_LOCK,
    FLASHING_LOCK,
    ANTI_UNINSTALL,
    AIRPLANE_LOCK,
    INTERNET_LOCK,
    OFFLINE_QR,
    LIVE_STATUS,
    SHARE_LOGIN_PANEL,
    BACKUP_CONTACTS
}
