/*
 * Keeps the main service running for a logged-in user. scheduleJob sets a one-shot exact wakeup
 * alarm five minutes ahead that broadcasts to AlarmReceiver, then launches the main service
 * through ProcessMainClass at once. MessageReceiver calls it when KawachService is down, and
 * onReceive calls it on every broadcast this receiver gets while logged in. onReceive also opens
 * TheftActivity when theft mode is stored as on.
 */
package com.evvebex.kawachx.data.other.broadcast_receivers

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.evvebex.kawachx.data.other.services.main_service.ProcessMainClass
import com.evvebex.kawachx.presentation.theft.TheftActivity
import com.evvebex.kawachx.utils.PrefsProvider
import java.util.concurrent.TimeUnit

class RestartServiceBroadcastReceiver : BroadcastReceiver() {



    /**
     * Created lazily from the first broadcast's context and reused by this instance.
     */
    private var prefsProvider: PrefsProvider? = null

    companion object{

        private const val TAG = "RestartServiceBroadcast"
        fun scheduleJob(context: Context) {

            val prefsProvider = PrefsProvider(context)
            if (!prefsProvider.getBool("IS_LOGGED_IN")) return
            Log.d(TAG, "scheduleJob: alarm registered")
            val intent = Intent(context, AlarmReceiver::class.java)
            // The same request code and target identify one PendingIntent, so each call replaces
            // the pending alarm instead of adding another. FLAG_IMMUTABLE exists only from API 23,
            // so older versions pass 0.
            @SuppressLint("UnspecifiedImmutableFlag") val alarmIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(context.applicationContext, 234, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context.applicationContext, 234, intent, 0)
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze. Example:
            // with elapsedRealtime at 1,000,000 ms, it fires at 1,300,000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5),
                alarmIntent
            ) else alarmManager.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5),
                alarmIntent)
            // The service starts now rather than waiting for the alarm.
            startMainService(context)
        }

        fun startMainService(context: Context){
            ProcessMainClass().launchService(context)
        }
    }



    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive: Device is restarted "+intent.action)
        if (prefsProvider == null) prefsProvider = PrefsProvider(context)
        val pref = requireNotNull(prefsProvider)

        if (!pref.getBool("IS_LOGGED_IN")) return

        Log.d(TAG, "onReceive: isLoggedIn "+pref.getBool("IS_LOGGED_IN"))

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Log.d(TAG, "onReceive: isDeviceProtectedStorage "+context.isDeviceProtectedStorage)
        }

        scheduleJob(context)

        if(pref.getBool("THEFT_MODE_IS_ON")){
            val intentTheft = Intent(context, TheftActivity::class.java)
            // NEW_TASK is required to start an activity from a receiver's non-activity context.
            intentTheft.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intentTheft)
        }



    }


}
