/*
 * Runs as an accessibility service that watches hardware keys and window content. Volume key
 * events are counted in bursts whose events come less than a second apart. Two volume-up and two
 * volume-down presses start an emergency, which launches AppLocationService and calls the first
 * stored contact. While the lock screen shows and a watched service runs, volume keys can be
 * swallowed. When anti-shutdown is on and the device is locked, each accessibility event walks the
 * active window's node tree, and text judged to be a power-off dialog triggers a back or
 * lock-screen global action. The processing flag is shared by the walk and the dialog checks to
 * keep them from overlapping.
 */
package com.evvebex.kawachx.data.other.services

import android.accessibilityservice.AccessibilityService
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import com.evvebex.kawachx.R
import com.evvebex.kawachx.domain.model.AccessibilityEventBus
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import com.evvebex.kawachx.utils.startForeGroundHandled
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SMSModeUtils
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.constants.Constants
import com.evvebex.kawachx.utils.constants.EmergencyMethod

import java.io.IOException
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AccessibilityKeyDetector : AccessibilityService() {

    private var prefsProvider: PrefsProvider? = null

    /**
     * Presses counted in the current burst. Volume up counts on key release and volume down on key
     * press, so each physical press counts once.
     */
    private var upPresses = 0
    private var downPresses = 0
    /**
     * Time of the last key event in the current burst, or 0 when no burst is open. Any key event
     * that gets past the locked-screen check refreshes it, whether or not it is counted.
     */
    private var lastPressTs: Long = 0

    private var keyguardManager: KeyguardManager? = null

    /**
     * Delivered by EventBus, on which onCreate registers this service. The event's action goes
     * straight to performGlobalAction.
     */
    @Subscribe
    fun checkAction(event: AccessibilityEventBus.SendEvent) {
        this.performGlobalAction(event.action)
    }

    /**
     * True when any of the four services reports itself running. It is used only to decide whether
     * locked-screen volume keys are swallowed.
     */
    private fun checkRunningService(): Boolean {
        return MovementService.isServiceRunning()
                ||
                RingModeService.isMyServiceRunning
                || SirenService.isServiceRunning
                ||
                PocketService.isMyServiceRunning
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (prefsProvider == null) {
            prefsProvider = PrefsProvider(applicationContext)
        }

        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (isScreenLocked(this@AccessibilityKeyDetector)) {
                if (checkRunningService()) {
                    // Returning true consumes the key, so the volume does not change and the press
                    // is neither counted nor timed.
                    if (prefsProvider!!.getBool("IS_BUTTON_LOCK_ENABLED")) {
                        return true
                    }
                }
            }
        }
        // A gap over MAX_DELAY closes the burst: the counters reset and this event is not counted,
        // so the next one starts a new burst. For example, presses at 0, 400 and 1600 ms leave the
        // third uncounted.
        if (lastPressTs > 0 && System.currentTimeMillis() - lastPressTs > MAX_DELAY) {
            resetValues()
            return super.onKeyEvent(event)
        } else if (upPresses > 2) {
            resetValues()
            return super.onKeyEvent(event)
        } else {
            lastPressTs = System.currentTimeMillis()
            if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.action == KeyEvent.ACTION_UP) upPresses++ else if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    downPresses++
                }
            }
            // This runs on every event of the burst. With one up and two down counted, each later
            // event that changes neither count, such as a volume-up key press, calls killApp
            // again.
            if (upPresses == 1 && downPresses == 2) {
                SMSModeUtils.killApp(this, true, true, true)
            }
            // With the power-button method selected, counting goes on, but the volume pattern
            // never starts an emergency.
            if (prefsProvider!!.getInt("EMERGENCY_MODE_METHOD") == EmergencyMethod.POWER_BUTTON_METHOD.ordinal) {
                return super.onKeyEvent(event)
            }
            verifyEmergencyMode()
            return super.onKeyEvent(event)
        }
    }

    private fun resetValues() {
        lastPressTs = 0
        upPresses = 0
        downPresses = 0
    }

    /**
     * This fires when both counts are exactly two, in any order, for example up, up, down, down
     * with gaps under a second. Resetting first means the next press opens a fresh burst.
     */
    private fun verifyEmergencyMode() {
        if (upPresses == 2 && downPresses == 2) {
            resetValues()
            startEmergencyMode()
        }
    }

    private fun startEmergencyMode() {
        val prefs = PrefsProvider(applicationContext)
        val number1 = prefs.getString("EM_1")
        val number2 = prefs.getString("EM_2")
        val number3 = prefs.getString("EM_3")
        // Contacts are sent as soon as any of EM_1 to EM_3 is non-null, even if it is empty, and
        // the array keeps null slots for the missing ones.
        val shouldSendSMS = number1 != null || number2 != null || number3 != null
        val emergencyContacts =
            if (shouldSendSMS) arrayOf(number1, number2, number3) else null

        val intent = Intent(applicationContext, AppLocationService::class.java)
        if (emergencyContacts != null) {
            intent.putExtra("numbers", emergencyContacts)
        }
        intent.putExtra("LOCATION_TYPE", "EMERGENCY")
        applicationContext.startForeGroundHandled(intent)

        // The call goes to the first of EM_1, EM_2 and EM_3 that isNotNullOrEmpty accepts. With
        // none, only the location service is started.
        val phoneNumber = when {
            number1.isNotNullOrEmpty() -> number1
            number2.isNotNullOrEmpty() -> number2
            number3.isNotNullOrEmpty() -> number3
            else -> null
        }

        phoneNumber?.let {
            SMSModeUtils.startCall(it, this)
        }

    }


    private fun isScreenLocked(context: Context): Boolean {
        if (keyguardManager == null)
            keyguardManager = context.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && keyguardManager!!.isKeyguardLocked)
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && keyguardManager!!.inKeyguardRestrictedInputMode())
    }

    /**
     * Set while a power-off match is being handled. While it is true, onAccessibilityEvent ignores
     * events and the tree walk stops descending.
     */
    var processing = false

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (!processing) {
            if (prefsProvider == null) prefsProvider = PrefsProvider(this@AccessibilityKeyDetector)
            if (event != null) {

                prefsProvider?.let {
                    // Only a locked device with anti-shutdown on is inspected. The finally block
                    // clears processing after the whole walk, even when the walk throws.
                    if (it.getBool("IS_ANTI_SHUTDOWN_ENABLED") && isScreenLocked(this@AccessibilityKeyDetector)) {
                        rootInActiveWindow?.let {
                            try {
                                logNodeHierarchy(it, 0)
                            } catch (_: Exception) {

                            } finally {
                                processing = false
                            }
                        }
                    }

                }


            }
        }

    }

    /**
     * GLOBAL_ACTION_LOCK_SCREEN needs API 28, so older devices always go back. Processing is
     * cleared on every path, including a thrown exception.
     */
    fun performTask() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                prefsProvider?.let {
                    performGlobalAction(
                        if (it.getBool("IS_ANTI_SHUTDOWN_ENABALED_LOCK")) GLOBAL_ACTION_LOCK_SCREEN else GLOBAL_ACTION_BACK

                    )
                } ?: performGlobalAction(GLOBAL_ACTION_BACK)
                processing = false
            } else {
                performGlobalAction(GLOBAL_ACTION_BACK)
                processing = false
            }
        } catch (e: Exception) {
            processing = false
        }
    }

    /**
     * The combined string is one space, the text, two spaces and the description, so the length
     * test passes only when text and description together exceed two characters. For example, text
     * "OK" with no description gives length 5 and is skipped.
     */
    fun findingPowerOff(nodeInfo: AccessibilityNodeInfo?) {
        nodeInfo?.let {
            try {


                val logString =
                    " ${it.text ?: ""}  ${it.contentDescription ?: ""}"

                if (logString.length > 5) {

                    processing = true
                    if (isPowerOffDialog(logString)) {
                        performTask()
                    } else {
                        processing = false
                    }
                }
            } catch (exception: Exception) {
                processing = false

            }
        }


    }

    // Unused; the filtered text is discarded and the input is returned unchanged.
    @Throws(IOException::class)
    private fun filterT(string: String): String {
        string.lowercase(Locale.getDefault())
            .filter { !it.isWhitespace() }
        return string
    }


    /**
     * Read from Constants. A match against any wrong_array entry rules the text out before
     * right_array is consulted.
     */
    private val wrong_array = Constants.wrong_array

    private val right_array = Constants.right_array

    @Throws(IOException::class)
    private fun isPowerOffDialog(text: String): Boolean {
        if (text.isEmpty()) {
            return false
        }

        // The text is lowercased with the default locale and stripped of whitespace, so array
        // entries match only if they are lowercase and contain no whitespace.
        val screen_text = text.lowercase(Locale.getDefault())
            .filterNot { it.isWhitespace() }
        var is_switch_off_dialog = false
        for (text_in_array in wrong_array) {

            if (screen_text.contains(text_in_array)) return false
        }
        for (text_in_array in right_array) {


            if (screen_text.contains(text_in_array)) { is_switch_off_dialog = true; break }
        }
        return is_switch_off_dialog
    }


    @Throws(IOException::class)
    private fun logNodeHierarchy(nodeInfo: AccessibilityNodeInfo, depth: Int) {
        var logString = ""
        var i = 0
        while (i < depth) {
            logString += " "
            i++
        }
        logString += "Text: " + nodeInfo.text + "  Desc: " + nodeInfo.contentDescription
        // On a match, processing is set, which stops this walk from visiting further children at
        // every level. The caller's finally block clears it again.
        if (isPowerOffDialog(logString)) {
            processing = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (prefsProvider!!
                        .getBool("IS_ANTI_SHUTDOWN_ENABALED_LOCK")
                ) performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
                else performGlobalAction(GLOBAL_ACTION_BACK)
            } else performGlobalAction(GLOBAL_ACTION_BACK)
        }

        // Only the first 10 children are visited.
        for (childIndex in 0 until (if(nodeInfo.childCount>10) 10 else nodeInfo.childCount)) {
            if (!processing) {
                if (nodeInfo.getChild(childIndex) != null) {
                    logNodeHierarchy(nodeInfo.getChild(childIndex), depth + 1)
                }
            }

        }
    }



    /**
     * Switching EMERGENCY_MODE_METHOD to the power-button method makes onKeyEvent stop starting
     * emergencies from the volume pattern. EMERGENCY_MODE_POS is reset to 0.
     */
    override fun onInterrupt() {
        Utils.generalNotification(
            getString(R.string.accessibility_disabled),
            getString(R.string.anti_shutdown_emergency_may_not_work),
            R.drawable.kawachx,
            this@AccessibilityKeyDetector
        )
        if (prefsProvider == null) prefsProvider =
            PrefsProvider(applicationContext)

        prefsProvider?.setInt(
            "EMERGENCY_MODE_METHOD",
            EmergencyMethod.POWER_BUTTON_METHOD.ordinal
        )


        prefsProvider?.setInt(
            "EMERGENCY_MODE_POS",
            0
        )

    }


    override fun onServiceConnected() {
        super.onServiceConnected()
    }

    override fun onCreate() {
        super.onCreate()
        pm = getSystemService(POWER_SERVICE) as PowerManager
        // The isRegistered check avoids registering twice, which EventBus does not allow.
        // onDestroy unregisters, so checkAction is no longer delivered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()


    }

    companion object {
        /**
         * Longest gap, in milliseconds, between key events of one burst.
         */
        private const val MAX_DELAY = 1000
        private const val TAG = "AccessibilityKeyDetect"
    }

    var pm: PowerManager? = null

}
