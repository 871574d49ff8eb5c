package com.evvebex.kawachx.utils.feature_utils

import android.content.Context
import android.os.Build
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.MovementService
import com.evvebex.kawachx.data.other.services.PocketService
import com.evvebex.kawachx.data.other.services.RestModeService
import com.evvebex.kawachx.data.other.services.SpeedTrackingService
import com.evvebex.kawachx.domain.model.AppFeature
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.isNotNullOrEmpty

/**
 * The feature lists of the Home pages, each item shown as on or off from the stored switches and
 * the running services. Screens find items by position, so each list keeps its order.
 */
object FeaturesData {

    private fun feature(context: Context, id: FeaturesEnum, title: Int, desc: Int, icon: Int, isEnabled: Boolean) =
        AppFeature(id, context.getString(title), context.getString(desc), icon, isEnabled)

    fun quickFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        feature(context, FeaturesEnum.ANTI_POCKET, R.string.feature_anti_pocket_title, R.string.feature_anti_pocket_desc,
            R.drawable.ic_pocket, PocketService.isMyServiceRunning),
        feature(context, FeaturesEnum.ANTI_TOUCH, R.string.feature_anti_touch_title, R.string.feature_anti_touch_desc,
            R.drawable.ic_speedview, MovementService.isServiceRunning()),
        feature(context, FeaturesEnum.UNPLUG_ALARM, R.string.feature_unplug_alarm_title, R.string.feature_unplug_alarm_desc,
            R.drawable.ic_ring_mode, prefsProvider.getBool("IS_UNPLUG_ALARM_ENABLE")),
        feature(context, FeaturesEnum.REST_MODE, R.string.feature_rest_mode_title, R.string.feature_rest_mode_desc,
            R.drawable.ic_stop,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) prefsProvider.getBool("IS_REST_MODE_ENABLED")
            else RestModeService.isServiceRunning),
        feature(context, FeaturesEnum.THEFT_MODE, R.string.feature_theft_mode_title, R.string.feature_theft_mode_desc,
            R.drawable.kawachx, prefsProvider.getBool("IS_THEFT_MODE_ENABLED")),
        feature(context, FeaturesEnum.OFFLINE_QR, R.string.feature_offline_qr_title, R.string.feature_offline_qr_desc,
            R.drawable.kawachx, prefsProvider.getString("OFFLINE_QR_INFO").isNotNullOrEmpty()),
        feature(context, FeaturesEnum.SHARE_LOGIN_PANEL, R.string.feature_share_login_panel_title,
            R.string.feature_share_login_panel_desc, R.drawable.kawachx, false)
    )

    fun importantFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        feature(context, FeaturesEnum.EMERGENCY_MODE, R.string.feature_emergency_mode_title, R.string.feature_emergency_mode_desc,
            R.drawable.kawachx, prefsProvider.getBool("is_emergency_mode_enabled")),
        feature(context, FeaturesEnum.ANTI_SHUTDOWN, R.string.feature_anti_shutdown_title, R.string.feature_anti_shutdown_desc,
            R.drawable.ic_stop, prefsProvider.getBool("IS_ANTI_SHUTDOWN_ENABLED")),
        feature(context, FeaturesEnum.NEW_SIM_ALERT, R.string.feature_new_sim_alert_title, R.string.feature_new_sim_alert_desc,
            R.drawable.kawachx, prefsProvider.getBool("IS_SIM_MODE_ENABLED")),
        feature(context, FeaturesEnum.BATTERY_ALERT, R.string.feature_battery_alert_title, R.string.feature_battery_alert_desc,
            R.drawable.kawachx, prefsProvider.getBool("IS_BATTERY_ALERT_ENABLED")),
        feature(context, FeaturesEnum.LIFE_ALARM, R.string.feature_life_alarm_title, R.string.feature_life_alarm_desc,
            R.drawable.ic_speedview, SpeedTrackingService.isServiceRunning),
        feature(context, FeaturesEnum.BACKUP_CONTACTS, R.string.feature_backup_contacts_title,
            R.string.feature_backup_contacts_desc, R.drawable.kawachx, prefsProvider.getBool("IS_CONTACTS_UPLOADED"))
    )

    fun smsFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        feature(context, FeaturesEnum.LOCK_DEVICE, R.string.feature_lock_device_title, R.string.feature_lock_device_desc,
            R.drawable.kawachx, prefsProvider.getBool("IS_SMS_LOCK_ENABLED")),
        feature(context, FeaturesEnum.SAFETY_CALL, R.string.feature_safety_call_title, R.string.feature_safety_call_desc,
            R.drawable.kawachx, prefsProvider.getBool("securecallmode")),
        feature(context, FeaturesEnum.LOCATE_DEVICE, R.string.feature_locate_device_title, R.string.feature_locate_device_desc,
            R.drawable.kawachx, prefsProvider.getBool("trackmode")),
        feature(context, FeaturesEnum.REMOTE_WIPE, R.string.feature_remote_wipe_title, R.string.feature_remote_wipe_desc,
            R.drawable.kawachx, prefsProvider.getBool("is_emergency_reset_enabled"))
    )

    fun hardwareFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        FeaturesEnum.LOCATION_LOCK to "IS_LOCATION_LOCK_ENABLED",
        FeaturesEnum.FLASHING_LOCK to "IS_FLASHING_LOCK_ENABLED",
        FeaturesEnum.INTERNET_LOCK to "IS_INTERNET_LOCK_ENABLED",
        FeaturesEnum.AIRPLANE_LOCK to "IS_AIRPLANE_LOCK_ENABLED",
        FeaturesEnum.INSTALLATION_LOCK to "IS_INSTALLATION_LOCK_ENABLED",
        FeaturesEnum.HARD_RESET_LOCK to "IS_HARD_RESET_LOCK_ENABLED",
        FeaturesEnum.DISABLE_SOFT_RESET to "IS_DSR_ENABLED"
    ).map { (id, key) ->
        val name = id.name.lowercase()
        val res = context.resources
        feature(
            context, id, res.getIdentifier("feature_${name}_title", "string", context.packageName),
            res.getIdentifier("feature_${name}_desc", "string", context.packageName), R.drawable.kawachx,
            prefsProvider.getBool(key)
        )
    }

    fun extraFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        feature(context, FeaturesEnum.PASSWORD_GUARD, R.string.feature_password_guard_title, R.string.feature_password_guard_desc,
            R.drawable.kawachx, prefsProvider.getBool("IS_FAIL_CAPTURE_ENABLED")),
        feature(context, FeaturesEnum.LIVE_STATUS, R.string.feature_live_status_title, R.string.feature_live_status_desc,
            R.drawable.kawachx, prefsProvider.getBool("is_live_status_enabled"))
    )
}
