/*
 * Checks that a remote command ends with the stored PIN, strips the PIN and dispatches the
 * remaining word. It can lock or wipe through device admin, call the sender back, start the
 * location or ring service, open TheftActivity, or post stop events on EventBus. The sender's
 * number is the call target and the only recipient given to the location service, so those
 * commands are ignored when it is null. The object holds no state; every switch and the PIN are
 * read from PrefsProvider on each call.
 */
package com.evvebex.kawachx.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat
import com.evvebex.kawachx.data.other.services.AppLocationService
import com.evvebex.kawachx.data.other.services.RecordingService
import com.evvebex.kawachx.data.other.services.RingModeService
import com.evvebex.kawachx.data.other.services.SirenService
import com.evvebex.kawachx.presentation.theft.TheftActivity
import com.evvebex.kawachx.utils.constants.AppConstants
import com.evvebex.kawachx.utils.constants.SMSConstants
import org.greenrobot.eventbus.EventBus

/**
 * Remote commands that arrive by SMS or FCM. A command is its word followed by the user's PIN
 * (upper-cased, no spaces, e.g. "LOCATE1234"); a command that has a switch (SMS features page, theft
 * mode on Home) runs only while it is on.
 */
object SMSModeUtils {
    private const val TAG = "SMSModeUtils"

    fun handleMode(context: Context, message: String, prefs: PrefsProvider, number: String? = null) {
        val pin = prefs.getString("pin")
        // With pin 1234, a message ending in 1234 passes and the rest of the message is matched
        // against the SMSConstants values, while one ending in 12 returns at once. A missing or
        // empty PIN ends the call, so no command runs until a PIN is stored. endsWith is
        // case-sensitive, so the caller must normalize the message.
        if (pin.isNullOrEmpty() || !message.endsWith(pin)) return
        when (message.removeSuffix(pin)) {
            // Lock, and wipe below, also need active device admin; otherwise the command is
            // silently ignored.
            SMSConstants.LOCK -> if (prefs.getBool("IS_SMS_LOCK_ENABLED") && AdminPermissionUtil.isAdminEnabled(context)) {
                AdminPermissionUtil.lockDevice()
            }
            SMSConstants.CALL -> if (prefs.getBool("securecallmode") && number != null) startCall(number, context)
            // LOCATE and LOCATION share this branch. The service gets a one-element "numbers"
            // array holding only the sender's number.
            SMSConstants.LOCATE, SMSConstants.LOCATION -> if (prefs.getBool("trackmode") && number != null) {
                context.startForeGroundHandled(
                    Intent(context.applicationContext, AppLocationService::class.java)
                        .putExtra("numbers", arrayOf(number))
                        .putExtra("LOCATION_TYPE", "LOCATE")
                )
            }
            SMSConstants.FORMAT, SMSConstants.RESET -> if (prefs.getBool("is_emergency_reset_enabled") && AdminPermissionUtil.isAdminEnabled(context)) {
                AdminPermissionUtil.wipeData(context)
            }
            SMSConstants.THEFT -> if (prefs.getBool("IS_THEFT_MODE_ENABLED")) {
                context.startActivity(Intent(context, TheftActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // STOP_THEFT, RING and STOP_RING check no switch and run for any message that carries
            // the right PIN.
            SMSConstants.STOP_THEFT -> {
                prefs.setBool("THEFT_MODE_IS_ON", false)
                EventBus.getDefault().post(AppConstants.STOP_THEFT_MODE)
            }
            SMSConstants.RING -> context.startForeGroundHandled(Intent(context.applicationContext, RingModeService::class.java))
            SMSConstants.STOP_RING -> EventBus.getDefault().post(AppConstants.STOP_RING_MODE)
            else -> Log.d(TAG, "handleMode: unknown command")
        }
    }

    /** Stops the app's protection service, the siren and the recording, each when asked. */
    fun killApp(context: Context, stopAppService: Boolean, stopSiren: Boolean, stopRecording: Boolean) {
        // The app service is stopped by posting this string on EventBus, so only a subscriber to
        // that string acts on it.
        if (stopAppService) EventBus.getDefault().post("action.stop.app.service")
        if (stopSiren) context.stopService(Intent(context, SirenService::class.java))
        if (stopRecording) context.stopService(Intent(context, RecordingService::class.java))
    }

    fun startCall(number: String, context: Context) {
        // Without CALL_PHONE, the call is skipped and only logged. ACTION_CALL dials without
        // asking, and NEW_TASK is needed because the context may not be an activity.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "startCall: no CALL_PHONE permission")
            return
        }
        context.startActivity(
            Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
