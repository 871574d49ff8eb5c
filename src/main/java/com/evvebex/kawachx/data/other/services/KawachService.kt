/*
 * Runs a long-lived Android service that, once the user is logged in, starts a notification and
 * registers broadcast receivers for charger unplugging, screen and unlock events, battery or live
 * status, and phone state, each gated by a preference flag. Toggle requests arrive as an "action"
 * extra routed through onStartCommand to handleAction, while a stop request arrives as an EventBus
 * string. Nullable receiver fields record what is attached, so unregisterServiceReceivers can
 * detach it. SIM mode watches telephony service state and starts AppLocationService when service
 * returns after a drop. Unless stopped manually, teardown sends a restart broadcast.
 */
package com.evvebex.kawachx.data.other.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log

import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.broadcast_receivers.CallsReceiver
import com.evvebex.kawachx.data.other.broadcast_receivers.ChargingReceiver
import com.evvebex.kawachx.data.other.broadcast_receivers.LiveStatusBatteryReceiver
import com.evvebex.kawachx.data.other.broadcast_receivers.MessageReceiver
import com.evvebex.kawachx.data.other.broadcast_receivers.PowerButtonReceiver
import com.evvebex.kawachx.utils.showShortToast
import com.evvebex.kawachx.utils.startForeGroundHandled
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import com.evvebex.kawachx.utils.PrefsProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class KawachService : Hilt_KawachService() {
    /**
     * Each receiver field holds the instance currently registered, or null; registerReceivers, the
     * toggle methods and unregisterServiceReceivers use these fields to know what to detach.
     */
    private var chargingReceiver: ChargingReceiver? = null
    private var powerButtonReceiver: PowerButtonReceiver? = null
    private var liveStatusBatteryReceiver: LiveStatusBatteryReceiver? = null
    private var callsReceiver: CallsReceiver? = null
    private var messageReceiver: MessageReceiver? = null
    /**
     * Used on the PhoneStateListener path of SIM monitoring, while telephonyCallback covers the
     * other path; each setupSimAlertNew call creates only one of the two.
     */
    private var monitor: StateMonitor? = null
    /**
     * Set only by stopAppService; it suppresses the restart broadcast in onDestroy and
     * onTaskRemoved.
     */
    private var isStoppedManually = false

    @Inject
    lateinit var prefsProvider: PrefsProvider
    /**
     * Assigned by setupSimAlertNew; if SIM mode was never set up it stays null and onDestroy skips
     * telephony cleanup.
     */
    var telMng: TelephonyManager? = null
    private var telephonyCallback: TelephonyCallback? = null

    companion object {
        /**
         * Process-wide flag, true from onCreate until onDestroy, kept in the companion so other
         * code can query it without a service reference; setServiceRunning lets callers overwrite
         * it.
         */
        private var serviceRunning = false
        fun isServiceRunning(): Boolean {
            return serviceRunning
        }

        fun setServiceRunning(aServiceRunning: Boolean) {
            serviceRunning = aServiceRunning
        }

        private val TAG: String = "KawachService"
    }

    override fun onCreate() {
        super.onCreate()
        serviceRunning = true
        Log.d(TAG, "onCreate:")

        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // When logged out the service stays subscribed to EventBus but starts no notification and
        // attaches no receivers.
        if (!prefsProvider.getBool("IS_LOGGED_IN")) {
            return
        }
        startNoti()
        registerReceivers()

        if (prefsProvider.getBool("IS_SIM_MODE_ENABLED")) {
            Log.d(TAG, "onCreate: setting up sim alert")
            // Passing false sets up the listener without inverting the stored SIM mode flag.
            setupSimAlertNew(false)
        }
    }

    override fun onDestroy() {
        // Cleared first so isServiceRunning reports false while teardown is still in progress.
        serviceRunning = false
        EventBus.getDefault().unregister(this)
        unregisterServiceReceivers()
        super.onDestroy()

        telMng?.let { aTelMng ->

            if (telephonyCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                aTelMng.unregisterTelephonyCallback(telephonyCallback as TelephonyCallback)
            } else {
                monitor?.let {
                    aTelMng.listen(
                        it,
                        PhoneStateListener.LISTEN_NONE
                    )
                }
            }
        }


        // A manual stop through stopAppService ends here; any other destruction sends the
        // restarter broadcast, and errors from sending are swallowed so teardown does not crash.
        if (isStoppedManually) {
            return
        }
        val broadcastIntent = Intent("com.evvebex.rakshakawach.restarter")
        try {
            sendBroadcast(broadcastIntent)
        } catch (e: SecurityException) {
        } catch (e: Exception) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d(TAG, "onStartCommand: ")

        // While logged out, START_NOT_STICKY keeps the system from recreating the service after it
        // is killed.
        if (!prefsProvider.getBool("IS_LOGGED_IN")) {
            return START_NOT_STICKY
        }

        // An intent with an "action" extra only performs that toggle and skips re-registering
        // receivers; the !! makes an "action" key mapped to null throw.
        intent?.extras?.let { aExtras ->
            if (aExtras.containsKey("action")) {
                handleAction(aExtras.getString("action")!!)
                return START_STICKY
            }
        }

        // A plain start, or a sticky restart with a null intent, re-registers every receiver from
        // the current preferences.
        registerReceivers()
        return START_STICKY
    }

    private fun registerReceivers() {
        Log.d(TAG, "registerReceivers: ")
        // Detaching first lets this run on every onCreate and onStartCommand without stacking
        // duplicate registrations.
        unregisterServiceReceivers()

        if (prefsProvider.getBool("IS_UNPLUG_ALARM_ENABLE")) {
            val chargeFilter = IntentFilter(Intent.ACTION_POWER_DISCONNECTED)
            chargingReceiver = ChargingReceiver()
            registerReceiver(chargingReceiver, chargeFilter)

        }

        // The screen receiver is registered regardless of any preference; ACTION_USER_UNLOCKED
        // exists only from API N, hence the version check.
        val screenFilter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                addAction(Intent.ACTION_USER_UNLOCKED)

        }
        powerButtonReceiver = PowerButtonReceiver().also {
            registerReceiver(it, screenFilter)
        }

        // One receiver serves both live status and battery alert, so it is registered when either
        // flag is on.
        if (prefsProvider.getBool("is_live_status_enabled") || prefsProvider.getBool(
                "IS_BATTERY_ALERT_ENABLED"
            )
        ) {
            liveStatusBatteryReceiver = LiveStatusBatteryReceiver().also {
                try {
                    registerReceiver(it, LiveStatusBatteryReceiver.filter)
                } catch (e: Exception) {
                }
            }
        }

        if (prefsProvider.getBool("IS_REST_MODE_ENABLED")) {
            // An existing CallsReceiver instance is reused; it was detached just above by
            // unregisterServiceReceivers.
            callsReceiver = (callsReceiver ?: CallsReceiver()).also {
                val intentFilter = IntentFilter("android.intent.action.PHONE_STATE")
                intentFilter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY;

                registerReceiver(it, intentFilter)
            }
        }


    }

    private fun startNoti() {
        val NOTI_TYPE = 0

        startNotification(
            this,
            getString(R.string.app_name),
            1337,
            R.drawable.kawachx,
            NOTI_TYPE,
            1337
        )
    }

    /**
     * Unknown action strings do nothing. Every branch but sim mode inverts its own flag inside its
     * toggle method; sim mode inverts it at the end of setupSimAlertNew.
     */
    private fun handleAction(action: String) {
        when (action) {

            "action.toggle.charging.mode" -> {
                toggleChargingMode()

            }
            "action.toggle.battery.alert.mode" -> {
                toggleBatteryAlertMode()
            }

            "action.toggle.rest.mode" -> {
                toggleRestMode()
            }

            "action.toggle.live.status" -> {
                toggleLiveStatus()
            }

            "action.toggle.sim.mode" -> {
                setupSimAlertNew(true)
            }

        }
    }


    /**
     * Proceeds only when both the simremoved marker and SIM mode are set; the marker is cleared at
     * once so later returns to service do not start the location service again.
     */
    private fun sendSimRemovalMessage(context: Context) {

        if (!prefsProvider.getBool("simremoved") || !prefsProvider.getBool(
                "IS_SIM_MODE_ENABLED"
            )
        ) {
            return
        }

        Log.d(TAG, "toggleSimAlertNew: sending sim cahnge message")
        prefsProvider.setBool("simremoved", false)

        val em1 = prefsProvider.getString("EM_1")
        val em2 = prefsProvider.getString("EM_2")
        val em3 = prefsProvider.getString("EM_3")

        // Numbers are attached only if at least one is stored, e.g. only EM_2 set gives [null,
        // number, null], while all three missing attaches no "numbers" extra.
        val isNotNull = !(em1 == null && em2 == null && em3 == null)

        val ems = if (isNotNull) {
            arrayOf(em1, em2, em3)
        } else {
            null
        }

        // A running AppLocationService is stopped before being started again with the SIM_CHANGE
        // type.
        if (AppLocationService.isServiceRunning()) {
            context.stopService(Intent(context, AppLocationService::class.java))
        }
        Intent(applicationContext, AppLocationService::class.java).also {
            if (ems != null) {
                it.putExtra("numbers", ems)
            }
            it.putExtra("LOCATION_TYPE", "SIM_CHANGE")
            startForeGroundHandled(context, it)
        }
    }

    /**
     * With change false, or with change true while SIM mode is off, monitoring is set up; with
     * change true while the mode is on, the listener or callback is removed. The flag is inverted
     * only at the end, so the check below reads the value from before the toggle.
     */
    private fun setupSimAlertNew(change: Boolean) {
        telMng = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        telMng?.let { aTelMng ->
            if (!prefsProvider.getBool("IS_SIM_MODE_ENABLED") || !change) {
                // At API S and below the PhoneStateListener is used; above it a TelephonyCallback
                // is registered on the main executor, and both handle the same states with the
                // same effects.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    monitor = StateMonitor().also {
                        aTelMng.listen(it, PhoneStateListener.LISTEN_SERVICE_STATE)
                    }
                } else {
                    telephonyCallback = object : TelephonyCallback(), TelephonyCallback.ServiceStateListener {
                        override fun onServiceStateChanged(serviceState: ServiceState) {
                            when (serviceState.state) {
                                ServiceState.STATE_IN_SERVICE -> { //0 In Service
                                    Log.d(TAG, "toggleSimAlertNew: in service 2")
                                    sendSimRemovalMessage(applicationContext)
                                }
                                ServiceState.STATE_OUT_OF_SERVICE -> { //1 out of service
                                    Log.d(TAG, "toggleSimAlertNew: out of service 2")
                                    // Out of service only records the simremoved marker; the
                                    // location request waits until service returns through the
                                    // branch above.
                                    showShortToast("SIM Rm")
                                    prefsProvider.setBool("simremoved", true)
                                }
                                ServiceState.STATE_POWER_OFF -> { //3 power off case
                                    Log.d(TAG, "toggleSimAlertNew: power off 2")

                                }
                                else -> {
                                    Log.d(TAG, "toggleSimAlertNew: else ${serviceState.state}")
                                }
                            }
                        }
                    }

                    aTelMng.registerTelephonyCallback(mainExecutor, telephonyCallback as TelephonyCallback)

                }
            } else {
                if (telephonyCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    aTelMng.unregisterTelephonyCallback(telephonyCallback as TelephonyCallback)

                } else {
                    monitor?.let {
                        aTelMng.listen(
                            it,
                            PhoneStateListener.LISTEN_NONE
                        )
                    }
                }
            }
        }


        if (change)
            prefsProvider.setBool("IS_SIM_MODE_ENABLED", !prefsProvider.getBool("IS_SIM_MODE_ENABLED"))
    }


    /**
     * Inner so it can reach prefsProvider and sendSimRemovalMessage of the enclosing service.
     */
    private inner class StateMonitor : PhoneStateListener() {

        override fun onServiceStateChanged(serviceState: ServiceState) {
            super.onServiceStateChanged(serviceState)
            when (serviceState.state) {
                ServiceState.STATE_IN_SERVICE -> { //0 In Service
                    Log.d(TAG, "toggleSimAlertNew: in service")
                    sendSimRemovalMessage(applicationContext)

                }
                ServiceState.STATE_OUT_OF_SERVICE -> { //1 out of service
                    showShortToast("SIM Removed")
                    Log.d(TAG, "toggleSimAlertNew: out of service")
                    prefsProvider.setBool("simremoved", true)

                }
                ServiceState.STATE_POWER_OFF -> { //3 power off case
                    Log.d(TAG, "toggleSimAlertNew: power off")

                }
                else -> {
                    Log.d(TAG, "toggleSimAlertNew: else ${serviceState.state}")
                }
            }
        }
    }

    /**
     * The flag is read before being inverted at the end, so the true branch means the alert is
     * being turned off; the shared receiver is detached only if live status no longer needs it.
     */
    private fun toggleBatteryAlertMode() {
        if (prefsProvider.getBool("IS_BATTERY_ALERT_ENABLED")) {
            try {
                if (!prefsProvider.getBool("is_live_status_enabled")) {
                    Log.d(TAG, "toggleBatteryAlertMode: unRegsiter")
                    unregisterReceiver(liveStatusBatteryReceiver)
                    liveStatusBatteryReceiver = null
                }
            } catch (e: Exception) {
                e.localizedMessage?.let {
                    showShortToast(it)
                }
            }
        } else {
            // Creating only when the field is null avoids a second registration when live status
            // already attached the shared receiver.
            if (liveStatusBatteryReceiver == null) {
                Log.d(TAG, "toggleBatteryAlertMode: Regsiter")
                liveStatusBatteryReceiver = LiveStatusBatteryReceiver()
                registerReceiver(liveStatusBatteryReceiver, LiveStatusBatteryReceiver.filter)
            }
        }
        prefsProvider.setBool("IS_BATTERY_ALERT_ENABLED", !prefsProvider.getBool("IS_BATTERY_ALERT_ENABLED"))
    }

    /**
     * Turning the unplug alarm off also asks any running siren to stop over EventBus; if
     * unregistering throws, the message is shown as a toast and the flag is still cleared.
     */
    private fun toggleChargingMode() {

        if (prefsProvider.getBool("IS_UNPLUG_ALARM_ENABLE")) {
            try {
                if (SirenService.isServiceRunning) {
                    EventBus.getDefault().post("action.stop.charging.siren")

                }
                unregisterReceiver(chargingReceiver)
                chargingReceiver = null
            } catch (e: Exception) {
                e.localizedMessage?.let {
                    showShortToast(it)
                }
            }
            prefsProvider.setBool("IS_UNPLUG_ALARM_ENABLE", false)

        } else {
            if (chargingReceiver == null)
                chargingReceiver = ChargingReceiver()

            registerReceiver(
                chargingReceiver,
                IntentFilter(Intent.ACTION_POWER_DISCONNECTED)
            )
            prefsProvider.setBool("IS_UNPLUG_ALARM_ENABLE", true)

        }
    }

    /**
     * The off branch detaches and forgets the receiver, the on branch registers it for
     * PHONE_STATE; the stored flag is then set to match.
     */
    private fun toggleRestMode() {
        if (prefsProvider.getBool("IS_REST_MODE_ENABLED")) {
            try {
                callsReceiver?.let {
                    unregisterReceiver(it)
                }
                callsReceiver = null
            } catch (e: Exception) {
                e.localizedMessage?.let {
                    showShortToast(it)
                }
            }
            prefsProvider.setBool("IS_REST_MODE_ENABLED", false)
        } else {
            if (callsReceiver == null)
                callsReceiver = CallsReceiver()

            registerReceiver(
                callsReceiver,
                IntentFilter("android.intent.action.PHONE_STATE")
            )
            prefsProvider.setBool("IS_REST_MODE_ENABLED", true)
        }
    }

    /**
     * Mirrors toggleBatteryAlertMode: the shared receiver is removed only when battery alert is
     * also off, and created only if none exists.
     */
    private fun toggleLiveStatus() {
        if (prefsProvider.getBool("is_live_status_enabled")) {
            try {
                if (!prefsProvider.getBool("IS_BATTERY_ALERT_ENABLED")) {
                    Log.d(TAG, "toggleLiveStatus: unRegsiter")
                    liveStatusBatteryReceiver?.let {
                        unregisterReceiver(it)
                    }
                    liveStatusBatteryReceiver = null
                }
            } catch (e: Exception) {
                e.localizedMessage?.let {
                    showShortToast(it)
                }
            }
            prefsProvider.setBool("is_live_status_enabled", false)

        } else {
            if (liveStatusBatteryReceiver == null) {
                Log.d(TAG, "toggleLiveStatus: Regsiter")

                liveStatusBatteryReceiver = LiveStatusBatteryReceiver()
                registerReceiver(liveStatusBatteryReceiver, LiveStatusBatteryReceiver.filter)
            }
            prefsProvider.setBool("is_live_status_enabled", true)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    /**
     * EventBus delivers every posted String to this subscriber; only the stop message is acted on.
     */
    @Subscribe
    fun checkAction(message: String) {
        when (message) {
            "action.stop.app.service" -> {
                stopAppService()
            }
        }
    }

    private fun stopAppService() {
        // Set before stopping so onDestroy skips the restarter broadcast; the posted strings ask
        // other components to shut down their features.
        isStoppedManually = true
        unregisterServiceReceivers()
        EventBus.getDefault().post("action.stop.charging.siren")
        EventBus.getDefault().post("action.stop.ringmode.service")
        EventBus.getDefault().post("action.disable.pocket.mode")
        EventBus.getDefault().post("action.disable.touch.mode")
        EventBus.getDefault().post("action.stop.life.alarm.mode")
        EventBus.getDefault().post("action.stop.camera.service")
        stopThisService(this)
    }

    /**
     * Each receiver is detached in its own try, since unregisterReceiver throws for one not
     * currently registered and that must not leave the rest attached; the fields are not nulled
     * here.
     */
    private fun unregisterServiceReceivers() {
        try {
            chargingReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            powerButtonReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            callsReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            liveStatusBatteryReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        // Same restart rule as onDestroy, applied when the app's task is removed from recents.
        if (isStoppedManually) {
            return
        }
        val broadcastIntent = Intent("com.evvebex.rakshakawach.restarter")
        try {
            sendBroadcast(broadcastIntent)
        } catch (e: SecurityException) {
        } catch (e: Exception) {
        }
    }
}
