/*
 * Builds the feature lists that the Home pages show, marking each item on or off from stored
 * switches in PrefsProvider or from flags on the feature services. Each call builds a new list
 * from the state at that moment, so a screen has to call again to show a change. The private
 * feature helper finds an item's title and description by a resource name made from its enum. The
 * switches helper sends each pair of enum and preference key through feature, for lists that
 * depend only on stored switches.
 */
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

    /** The item for [id], titled and described by the strings feature_<id>_title and feature_<id>_desc. */
    private fun feature(context: Context, id: FeaturesEnum, isEnabled: Boolean, icon: Int = R.drawable.kawachx): AppFeature {
        // The resource name is looked up at run time, so the file will still compile if a string
        // is missing. For example, ANTI_POCKET reads feature_anti_pocket_title and
        // feature_anti_pocket_desc. If no such string exists, getIdentifier gives 0 and getString
        // then throws.
        fun text(part: String) = context.getString(
            context.resources.getIdentifier("feature_${id.name.lowercase()}_$part", "string", context.packageName)
        )
        // Items that pass no icon get R.drawable.kawachx.
        return AppFeature(id, text("title"), text("desc"), icon, isEnabled)
    }

    /**
     * Seven items. Anti pocket and anti touch read whether their services are running. From
     * Android 12 (S), rest mode reads its stored switch; before that, it reads whether
     * RestModeService is running. Offline QR is on once QR info has been stored. Share login panel
     * is always off.
     */
    fun quickFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        feature(context, FeaturesEnum.ANTI_POCKET, PocketService.isMyServiceRunning, R.drawable.ic_pocket),
        feature(context, FeaturesEnum.ANTI_TOUCH, MovementService.isServiceRunning(), R.drawable.ic_speedview),
        feature(context, FeaturesEnum.UNPLUG_ALARM, prefsProvider.getBool("IS_UNPLUG_ALARM_ENABLE"), R.drawable.ic_ring_mode),
        feature(
            context, FeaturesEnum.REST_MODE,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) prefsProvider.getBool("IS_REST_MODE_ENABLED")
            else RestModeService.isServiceRunning,
            R.drawable.ic_stop
        ),
        feature(context, FeaturesEnum.THEFT_MODE, prefsProvider.getBool("IS_THEFT_MODE_ENABLED")),
        feature(context, FeaturesEnum.OFFLINE_QR, prefsProvider.getString("OFFLINE_QR_INFO").isNotNullOrEmpty()),
        feature(context, FeaturesEnum.SHARE_LOGIN_PANEL, false)
    )

    /**
     * Six items. Life alarm reads whether SpeedTrackingService is running; the other five read
     * stored switches.
     */
    fun importantFeatures(context: Context, prefsProvider: PrefsProvider): List<AppFeature> = listOf(
        feature(context, FeaturesEnum.EMERGENCY_MODE, prefsProvider.getBool("is_emergency_mode_enabled")),
        feature(context, FeaturesEnum.ANTI_SHUTDOWN, prefsProvider.getBool("IS_ANTI_SHUTDOWN_ENABLED"), R.drawable.ic_stop),
        feature(context, FeaturesEnum.NEW_SIM_ALERT, prefsProvider.getBool("IS_SIM_MODE_ENABLED")),
        feature(context, FeaturesEnum.BATTERY_ALERT, prefsProvider.getBool("IS_BATTERY_ALERT_ENABLED")),
        feature(context, FeaturesEnum.LIFE_ALARM, SpeedTrackingService.isServiceRunning, R.drawable.ic_speedview),
        feature(context, FeaturesEnum.BACKUP_CONTACTS, prefsProvider.getBool("IS_CONTACTS_UPLOADED"))
    )

    /** Each list below is a feature with the stored switch that shows it as on. */
    private fun switches(context: Context, prefsProvider: PrefsProvider, vararg items: Pair<FeaturesEnum, String>) =
        items.map { (id, key) -> feature(context, id, prefsProvider.getBool(key)) }

    /**
     * Each key must match the one used where the switch is saved, including its case, such as
     * "securecallmode" and "trackmode".
     */
    fun smsFeatures(context: Context, prefsProvider: PrefsProvider) = switches(
        context, prefsProvider,
        FeaturesEnum.LOCK_DEVICE to "IS_SMS_LOCK_ENABLED",
        FeaturesEnum.SAFETY_CALL to "securecallmode",
        FeaturesEnum.LOCATE_DEVICE to "trackmode",
        FeaturesEnum.REMOTE_WIPE to "is_emergency_reset_enabled"
    )

    /**
     * Seven lock switches, all with the default icon.
     */
    fun hardwareFeatures(context: Context, prefsProvider: PrefsProvider) = switches(
        context, prefsProvider,
        FeaturesEnum.LOCATION_LOCK to "IS_LOCATION_LOCK_ENABLED",
        FeaturesEnum.FLASHING_LOCK to "IS_FLASHING_LOCK_ENABLED",
        FeaturesEnum.INTERNET_LOCK to "IS_INTERNET_LOCK_ENABLED",
        FeaturesEnum.AIRPLANE_LOCK to "IS_AIRPLANE_LOCK_ENABLED",
        FeaturesEnum.INSTALLATION_LOCK to "IS_INSTALLATION_LOCK_ENABLED",
        FeaturesEnum.HARD_RESET_LOCK to "IS_HARD_RESET_LOCK_ENABLED",
        FeaturesEnum.DISABLE_SOFT_RESET to "IS_DSR_ENABLED"
    )

    /**
     * Password guard reads the fail-capture switch, and live status reads its own stored switch.
     */
    fun extraFeatures(context: Context, prefsProvider: PrefsProvider) = switches(
        context, prefsProvider,
        FeaturesEnum.PASSWORD_GUARD to "IS_FAIL_CAPTURE_ENABLED",
        FeaturesEnum.LIVE_STATUS to "is_live_status_enabled"
    )
}
