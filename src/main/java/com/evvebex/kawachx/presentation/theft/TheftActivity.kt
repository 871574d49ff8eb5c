/*
 * Lock-screen activity shown while theft mode is active. It displays the stored name and the first
 * non-empty of three emergency contacts, marks theft mode on in preferences, turns live status on
 * if it was off, and engages the lock-screen setup. It stays open until an EventBus string event
 * asks to stop theft mode; it then undoes those preference changes, releases the lock screen and
 * finishes. Events arrive only between onStart and onStop, while the activity is registered.
 */
package com.evvebex.kawachx.presentation.theft

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.evvebex.kawachx.databinding.LayoutPhoneLostScreen2Binding
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TheftActivity : AppCompatActivity() {

    private val TAG: String = "TheftActivity"
    private lateinit var binding: LayoutPhoneLostScreen2Binding
    private lateinit var prefsProvider: PrefsProvider
    /**
     * True only when this activity itself switched live status on. Stopping theft mode turns live
     * status back off only in that case, so a live status enabled elsewhere is left on.
     */
    private var turnedOnLive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPhoneLostScreen2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        prefsProvider = PrefsProvider(this@TheftActivity)
        val emContact1 = prefsProvider.getString("EM_1")
        val emContact2 = prefsProvider.getString("EM_2")
        val emContact3 = prefsProvider.getString("EM_3")
        var phoneNumber: String? = null

        // Contacts are tried in the order EM_1, EM_2, EM_3; if all three are null or empty, the
        // number text is set to null.
        if (emContact1.isNotNullOrEmpty()) {
            phoneNumber = emContact1
        } else if (emContact2.isNotNullOrEmpty()) {
            phoneNumber = emContact2
        } else if (emContact3.isNotNullOrEmpty()) {
            phoneNumber = emContact3
        }
        binding.textname.text = prefsProvider.getString("name")
        binding.textnumber.text = phoneNumber

        // Restored after a recreation, when live status is already on.
        turnedOnLive = savedInstanceState?.getBoolean("turnedOnLive") == true
        // If live status was already enabled elsewhere, turnedOnLive keeps its restored value or
        // false, so live status is not switched off later.
        if (!prefsProvider.getBool("is_live_status_enabled")) {
            turnedOnLive = true
            prefsProvider.setBool("is_live_status_enabled", true)
        }
        prefsProvider.setBool("THEFT_MODE_IS_ON", true)
        // API 27 and above use the activity methods to show over the keyguard and wake the screen;
        // older releases use window flags, which also keep the screen on and dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }
        AdminPermissionUtil.setupLockScreen(true, applicationContext, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("turnedOnLive", turnedOnLive)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * EventBus calls this through the Subscribe annotation, not through direct calls; any other
     * posted string is ignored.
     */
    @Suppress("unused")
    @Subscribe
    fun onModeStopped(action: String) {
        if(action == "action.stop.theft.mode") {
            if (turnedOnLive) {
                prefsProvider.setBool("is_live_status_enabled", false)
            }
            prefsProvider.setBool("THEFT_MODE_IS_ON", false)
            AdminPermissionUtil.setupLockScreen(
                false,
                applicationContext,
                this@TheftActivity
            )
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means a stop event posted while the
        // activity is stopped is not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
