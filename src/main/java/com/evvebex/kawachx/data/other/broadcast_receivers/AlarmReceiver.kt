package com.evvebex.kawachx.data.other.broadcast_receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.utils.PrefsProvider
import java.util.concurrent.TimeUnit

/**
 * Self-rescheduling watchdog: each delivery arms the next one five minutes later. Once logged out,
 * no alarm is set and the chain stops.
 */
class AlarmReceiver : BroadcastReceiver() {
    private val TAG = AlarmReceiver::class.java.simpleName + "X"

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive: ${intent.action}")
        val prefsProvider = PrefsProvider(context)
        if (!prefsProvider.getBool("IS_LOGGED_IN")) {
            return
        }
        // A stopped KawachService is brought back through a scheduled job.
        if (!KawachService.isServiceRunning()) {
            RestartServiceBroadcastReceiver.scheduleJob(context)
        }
        startAlarmReceiver(context)
    }

    /**
     * Schedules this receiver to fire again in five minutes.
     */
    private fun startAlarmReceiver(context: Context) {

        val intent = Intent(context, AlarmReceiver::class.java)
        // The fixed request code 234 and the same intent give the same PendingIntent, so
        // rescheduling replaces the pending alarm instead of adding another.
        val pendingIntent =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    PendingIntent.getBroadcast(
                        context.applicationContext,
                        234,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                else -> {
                    PendingIntent.getBroadcast(
                        context.applicationContext,
                        234,
                        intent,
                        0
                    )
                }
            }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ELAPSED_REALTIME ignores wall-clock changes. AllowWhileIdle lets the alarm fire
            // during Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5),
                pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5),
                pendingIntent)
        }
    }
}
