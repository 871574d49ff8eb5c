/*
 * Watches screen-off, screen-on and unlock broadcasts to drive two lock-screen features. While the
 * device stays locked, a screen-on with the additional anti-shutdown flag set starts a 400 ms
 * main-looper loop that calls closeDialogAndSound. An unlock stops the loop and posts siren and
 * ring-mode stop events on EventBus. When power-button emergency mode has at least one emergency
 * number, each locked screen change counts as a press, and the fifth press with gaps of two
 * seconds or less starts an emergency location service and places a call. The press count and
 * timestamp sit in the companion object, so every instance in the process shares them.
 */
package com.evvebex.kawachx.data.other.broadcast_receivers

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evvebex.kawachx.data.other.services.AppLocationService
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SMSModeUtils
import com.evvebex.kawachx.utils.closeDialogAndSound
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import com.evvebex.kawachx.utils.startForeGroundHandled
import com.evvebex.kawachx.utils.constants.EmergencyMethod
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PowerButtonReceiver : Hilt_PowerButtonReceiver() {

    @Inject
    lateinit var prefsProvider: PrefsProvider

    private val TAG = "PowerButtonReceiver"
    companion object {
        private var buttonPressCount = 0
        /**
         * Whole seconds since the epoch of the last counted press; 0 means no press has been
         * counted yet.
         */
        private var timeStampLast = 0
    }

    private var keyguardManager: KeyguardManager? = null
    /**
     * handler and runnable are both null when no dialog-closing loop exists, and
     * handleScreenChange uses that to decide whether to start one or cancel it.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null


    /**
     * True only when emergency mode is on, the stored method equals POWER_BUTTON_METHOD's ordinal,
     * and at least one of EM_1, EM_2 or EM_3 is non-empty.
     */
    private fun isEmergencyOn(): Boolean {
        return prefsProvider.getBool("is_emergency_mode_enabled")
            && (prefsProvider.getInt("EMERGENCY_MODE_METHOD") == EmergencyMethod.POWER_BUTTON_METHOD.ordinal)
            && (isNotNullOrEmpty(prefsProvider.getString("EM_1")) || isNotNullOrEmpty(
            prefsProvider.getString(
                "EM_2"
            )
        ) || isNotNullOrEmpty(prefsProvider.getString("EM_3")))
    }

    /**
     * Acts only when the internet-lock pref is set and the app is admin owner; isDisabled is
     * passed through unchanged, true on screen events and false on unlock.
     */
    private fun checkAndDisableStatusBar(context: Context,isDisabled: Boolean){
        if(!prefsProvider.getBool("IS_INTERNET_LOCK_ENABLED")) return
        if (AdminPermissionUtil.isAdminOwner(context)) {
            AdminPermissionUtil.toggleInternetLock(isDisabled, context)
        }
    }
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The injected instance is replaced with one built from this broadcast's context before
        // any pref is read.
        prefsProvider = PrefsProvider(context)
        if(!prefsProvider.getBool("IS_LOGGED_IN")) return

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Log.d(TAG, "onReceive: "+context.isDeviceProtectedStorage)
        }
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                logEvent(context, "screen off")

                checkAndDisableStatusBar(context,true)
                // While locked, screen-off takes the cancel branch and tears down any running
                // loop, but it still counts as a press.
                handleScreenChange(context, isScreenOn = false, unlocked = false)

            }
            // unlocked = true makes handleScreenChange return at once, so an unlock neither counts
            // a press nor touches the loop.
            Intent.ACTION_USER_UNLOCKED,
            Intent.ACTION_USER_PRESENT,
                -> {
                    handleScreenChange(context, isScreenOn = true, unlocked = true)
                    checkAndDisableStatusBar(context,false)
                    EventBus.getDefault().post("action.stop.siren")
                    EventBus.getDefault().post("action.stop.ringmode.service")
                    EventBus.getDefault().post("action.stop.charging.siren")
                Log.d(TAG, "onReceive: stopping modes")
            }
            Intent.ACTION_SCREEN_ON -> {
                logEvent(context, "screen on")
                checkAndDisableStatusBar(context,true)
                // A locked screen-on may start the loop and also counts as a press.
                handleScreenChange(context, isScreenOn = true, unlocked = false)
            }
        }
    }


    private fun logEvent(context: Context, string: String) {
        Log.d(TAG, "logEvent: $string")
    }

    // Keeps closing system dialogs every 400 ms while the screen stays locked
    private fun closeSystemDialog(context: Context) {
        // The runnable is built once and reposts itself while locked; on unlock it stops reposting
        // and calls checkAndDisableStatusBar with false.
        if (runnable == null) {
            runnable = Runnable {
                if (!isScreenLocked(context)) {
                    logEvent(context, "Unlocked Abort")
                    checkAndDisableStatusBar(context,false)
                } else {
                    // Inside a Kotlin lambda, this still refers to the receiver.
                    closeDialogAndSound(this, false, context)
                    handler!!.postDelayed(runnable!!, 400);
                }
            }
        }

        if(handler == null){
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.postDelayed(runnable!!, 400);

    }

    /**
     * From API 28 the lock check is isKeyguardLocked; earlier versions use
     * inKeyguardRestrictedInputMode. The manager is fetched once and cached.
     */
    private fun isScreenLocked(context: Context): Boolean {
        if (keyguardManager == null) {
            keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && keyguardManager!!.isKeyguardLocked) {
            return true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && keyguardManager!!.inKeyguardRestrictedInputMode()) {
            return true
        }
        return false
    }

    private fun handleScreenChange(context: Context, isScreenOn: Boolean, unlocked: Boolean) {
        // Only events on a locked screen go further, so neither an unlocked screen nor an unlock
        // event is counted.
        if (!isScreenLocked(context) || unlocked) return

        // A loop starts only on screen-on, when none exists and the flag is set. Any other locked
        // event cancels an existing loop and clears both fields, so the next screen-on can start a
        // fresh one.
        if (isScreenOn && runnable == null && handler == null
            && prefsProvider.getBool("IS_ANTI_SHUTDOWN_ENABALED_ADDITIOANL")
        ) {
            logEvent(context, "call close dialog")
            closeSystemDialog(context)
        } else {
            if (handler != null) {
                handler!!.removeCallbacks(runnable!!)
                handler = null
                runnable = null
            }
        }

        // The loop is handled before this check, so dialog closing works even when emergency mode
        // is off.
        if (!isEmergencyOn()) return;

        // Presses at most two seconds apart add to the count, a longer gap resets it
        if (timeStampLast == 0) {


            timeStampLast = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
            buttonPressCount = buttonPressCount + 1
        } else {

            val timeStampNow = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()

            // Example: presses at seconds 100, 101 and 103 give counts 1, 2 and 3, and a press at
            // 106 (gap 3) resets the count to 1. Seconds are truncated, so 100.1 to 102.9 counts
            // as a gap of 2, while 100.9 to 103.0 counts as 3.
            var secondsSinceLast = timeStampNow - timeStampLast
            if (secondsSinceLast <= 2) {
                timeStampLast = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
                buttonPressCount = buttonPressCount + 1
            } else {
                // A press after a longer gap starts a new count as its first press.
                buttonPressCount = 1
                timeStampLast = timeStampNow

            }
            Log.e(
                "timestamp",
                "last- " + timeStampLast + "now- " + timeStampNow + " final-" + secondsSinceLast
            )

        }
        // Runs after every counted press, with the updated shared count.
        checkEmergencyConditions(buttonPressCount, context)
    }

    private fun checkEmergencyConditions(buttonPressCount: Int, context: Context) {
        logEvent(context, "checking emergency count $buttonPressCount")
        // Fires only at exactly five. A sixth quick press makes six, so it cannot fire again until
        // a long gap resets the count to 1.
        if (buttonPressCount == 5) {
            startEmergencyService(context)
        }
    }

    /**
     * Sends all three stored numbers, nulls included, when any is non-null, and calls the first
     * non-empty one in EM_1, EM_2, EM_3 order. isEmergencyOn required a non-empty number before
     * counting, so callNumber is normally set here.
     */
    private fun startEmergencyService(context: Context) {
        val number1 = prefsProvider.getString("EM_1")
        val number2 = prefsProvider.getString("EM_2")
        val number3 = prefsProvider.getString("EM_3")

        val send =
            !(number1 == null && number2 == null && number3 == null)

        val numbers = if (send) {
            arrayOf(number1, number2, number3)
        } else {
            null
        }
        val intent =
            Intent(context.applicationContext, AppLocationService::class.java)
        if (numbers != null) intent.putExtra(
            "numbers",
            numbers
        )
        intent.putExtra("LOCATION_TYPE", "EMERGENCY")
        startForeGroundHandled(context, intent)

        val callNumber =
            if (isNotNullOrEmpty(number1)) number1 else if (isNotNullOrEmpty(number2)) number2 else if (isNotNullOrEmpty(number3)) number3 else null

        SMSModeUtils.startCall(callNumber!!,context)

    }


}
