/*
 * Starts KawachService as a foreground service through startForeGroundHandled, skipping the call
 * when KawachService reports itself running.
 */
package com.evvebex.kawachx.data.other.services.main_service

import android.content.Context
import android.content.Intent
import android.util.Log
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.utils.startForeGroundHandled

/**
 * Starts the main protection service, KawachService, in the foreground unless it already runs.
 */
class ProcessMainClass {

    fun launchService(context: Context) {
        // Returns before building an Intent while the service reports itself running, so repeated
        // calls send no new start command.
        if (KawachService.isServiceRunning()) return
        Log.d(TAG, "launchService: starting KawachService")
        startForeGroundHandled(context, Intent(context.applicationContext, KawachService::class.java))
    }

    companion object {
        private const val TAG = "ProcessMainClass"
    }
}
