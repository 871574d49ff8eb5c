package com.evvebex.kawachx.data.other.broadcast_receivers

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.SirenService
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.startForeGroundHandled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChargingReceiver : Hilt_ChargingReceiver() {
    private val TAG = ChargingReceiver::class.java.simpleName

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects prefsProvider here, so this call must come before it is
        // read.
        super.onReceive(context, intent)
        Log.d(TAG, "onReceive: ${intent.action}")
        if (!prefsProvider.getBool("IS_LOGGED_IN")) {
            return
        }
        Toast.makeText(context, context.getString(R.string.enabling_charging_mode), Toast.LENGTH_SHORT)
            .show()
        startSiren(context)
    }


    private fun startSiren(context: Context) {
        // The siren starts only when it is not already running, so repeated charging broadcasts do
        // not start it twice.
        if (!SirenService.isServiceRunning) {
            val serviceIntent =
                Intent(context.applicationContext, SirenService::class.java)
            startForeGroundHandled(context, serviceIntent)
        }
    }
}
