package com.evvebex.kawachx.data.network.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SMSModeUtils
import com.evvebex.kawachx.utils.Utils

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class AppFCMService : FirebaseMessagingService() {
    private val TAG = AppFCMService::class.java.simpleName

    private lateinit var prefsProvider: PrefsProvider


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The service is not injected, so the prefs helper is built on the first message and
        // reused for later ones.
        if (!this::prefsProvider.isInitialized) {
            prefsProvider = PrefsProvider(applicationContext)
        }
        if (remoteMessage.data.isNotEmpty()) {
            // An "sms" data command runs only while "is_fcm_enabled" is set; otherwise the data
            // payload is ignored.
            if (remoteMessage.data.containsKey("sms")) {
                if (prefsProvider.getBool("is_fcm_enabled")) {
                    Log.d(TAG, "onMessageReceived: 3 checking")
                    SMSModeUtils.handleMode(applicationContext,
                        remoteMessage.data["sms"]!!,
                        prefsProvider
                    )
                }
            }
        }
        // The notification payload is handled separately from the data payload, so one message can
        // trigger both.
        if (remoteMessage.notification != null) {
            Utils.generalNotification(remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                R.drawable.kawachx,
                applicationContext
            )
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and notify id 0 replaces
     * the previous notification.
     */
    private fun showNotification(
        title: String,
        message: String,
        action: String
    ) {
        Log.d(TAG, "showNotification: $title $message")
        Toast.makeText(applicationContext, "hi $title hi2 $message", Toast.LENGTH_SHORT).show()
        val i = Intent(action)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            when {
                // FLAG_IMMUTABLE exists only from API 23, so older versions get the same flags
                // without it.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        i,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                else -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        i,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        val channelId = "Default"
        val builder = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.kawachx)
            .setContentIntent(pendingIntent)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. Creating an existing channel id again does
        // not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, "Default Channel", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        manager.notify(0, builder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }
}
