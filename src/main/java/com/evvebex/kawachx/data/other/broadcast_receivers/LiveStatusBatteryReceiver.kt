package com.evvebex.kawachx.data.other.broadcast_receivers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.data.other.services.LiveDataUpdateService
import com.evvebex.kawachx.domain.usecases.UpdateLiveDataUseCase
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.ServiceState
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.startForeGroundHandled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveStatusBatteryReceiver : Hilt_LiveStatusBatteryReceiver() {
    private val TAG = "LiveStatusBatteryReceiv"


    @Inject
    lateinit var prefsProvider: PrefsProvider

    @Inject
    lateinit var updateLiveDataUseCase: UpdateLiveDataUseCase

    companion object {
        /**
         * ACTION_BATTERY_CHANGED cannot be received through the manifest, so this filter is for
         * runtime registration.
         */
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    }


    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens in the base onReceive, before prefsProvider is used.
        super.onReceive(context, intent)
        Log.d(TAG, "onReceive: battery")
        if (!prefsProvider.getBool("IS_LOGGED_IN")) {
            return
        }
        if (!KawachService.isServiceRunning()) {
            RestartServiceBroadcastReceiver.scheduleJob(context)
        }
        val currentPercent = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val lastPercent = prefsProvider.getInt("LAST_BATTERY_PERCENT")
        // Battery broadcasts also fire on temperature or voltage changes. Only a changed level
        // goes on, e.g. 6→5 once, while repeated 5s are dropped.
        if (currentPercent == lastPercent) {
            return
        } else {
            prefsProvider.setInt("LAST_BATTERY_PERCENT", currentPercent)
        }
        // The check is an exact match, so the alert goes once on reaching 5, not again at 4 or
        // below.
        if (prefsProvider.getBool("IS_BATTERY_ALERT_ENABLED") && currentPercent == 5) {
            sendLowBatteryAlertSms(context, prefsProvider)
        }
        if (prefsProvider.getBool("is_live_status_enabled")) {
            val isCharging =
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING

            if (!Utils.haveNetworkConnection(context)) {
                return
            }

            updateDataToServer(isCharging, context)
        }
    }

    private fun sendLowBatteryAlertSms(context: Context, prefs: PrefsProvider) {
        val mobileNumbers = ArrayList<String>()
        // Unset contacts are skipped here. Empty strings are skipped in the send loop.
        prefs.getString("EM_1")?.let {
            mobileNumbers.add(it)
        }
        prefs.getString("EM_2")?.let {
            mobileNumbers.add(it)
        }
        prefs.getString("EM_3")?.let {
            mobileNumbers.add(it)
        }
        if (mobileNumbers.size == 0) {
            return
        }
        var charging = false
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Below API 23 charging is always reported as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            charging = batteryManager.isCharging
        }
        CoroutineScope(Dispatchers.IO).launch {
            for (number in mobileNumbers) {
                if (number.isNotEmpty()) {
                    Utils.sendSms(context, number,
                        context.getString(R.string.low_battery_message,
                            prefs.getString("name"),
                            charging.toString()
                        )
                    )
                    // Sends are spaced one second apart.
                    delay(1000)
                }
            }
        }
    }

    private fun updateDataToServer(isCharging: Boolean, context: Context) {
        if (LiveDataUpdateService.isServiceRunning() && LiveDataUpdateService.getServiceState() == ServiceState.SERVICE_RUNNING) {
            context.stopService(Intent(context, LiveDataUpdateService::class.java))
        }
        val serviceIntent =
            Intent(context.applicationContext, LiveDataUpdateService::class.java)
        serviceIntent.putExtra("is_charging", isCharging)
        // While an update is still processing, this request is dropped rather than queued.
        if (LiveDataUpdateService.getServiceState() != ServiceState.SERVICE_PROCESSING) {
            startForeGroundHandled(context, serviceIntent)
        }
    }
}
