/*
 * Runs a location foreground service that takes a GPS fix about every 2 seconds and shows the
 * speed in km/h in its notification. It texts the three stored emergency numbers when the speed
 * collapses to a near stop. onStartCommand creates the channel and the foreground notification,
 * then registers the listener. Each fix goes from onLocationChanged into verifySpeed, which
 * refreshes the notification and, on every third sample, compares the speed with the one saved at
 * the previous comparison. The service stops when GPS is disabled or when the EventBus string
 * "action.stop.life.alarm.mode" arrives.
 */
package com.evvebex.kawachx.data.other.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews
import android.widget.Toast
import com.evvebex.kawachx.R
import com.evvebex.kawachx.presentation.splash.SplashActivity
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SpeedTrackingService : Hilt_SpeedTrackingService() {
    private lateinit var locationListener: LocationListener
    private var locationManager: LocationManager? = null

    /**
     * Cycles 0, 1, 2 and then resets. Only the call that finds 2 runs a comparison, so comparisons
     * happen on every third accepted fix, about every 6 s at the requested 2 s interval.
     */
    private var updateCount = 0
    /**
     * -1 means no sample has been seen yet. The first verifySpeed call seeds it with the first
     * speed, so the first comparison measures against that reading.
     */
    private var previousSpeed = -1

    private var number1: String? = null

    private var message: String? = null

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * On O and above the channel must exist before startForeground, because the builder there
     * refers to it by id. The first notification shows a speed of 0.
     */
    private fun createFs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                SPEED_TRACKER_CHANNEL,
                getString(R.string.speed_monitoring),
                NotificationManager.IMPORTANCE_MIN
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                SPEED_TRACKING_ID,
                getNotification(getString(R.string.kmph, "0")),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else startForeground(SPEED_TRACKING_ID, getNotification(getString(R.string.kmph, "0")))
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        number1 = prefsProvider.getString("EM_1")
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Set here and cleared in onDestroy, so it is non-null only between the first start
        // command and destruction.
        instance = this
        createFs()
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // m/s to km/h
                val currentSpeed: Int = (((location.speed * 3600)/1000).toInt())
                // Readings above 150 km/h are dropped entirely: they do not update the
                // notification, updateCount or previousSpeed.
                if (currentSpeed <= 150) verifySpeed(currentSpeed, location)
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
            override fun onProviderEnabled(provider: String) {}
            // Disabling GPS ends the whole service.
            override fun onProviderDisabled(provider: String) {
                stopThisService(this@SpeedTrackingService)
            }
        }
        // Uses the GPS provider only, with a minimum time of 2000 ms and a minimum distance of 0,
        // so fixes arrive even without movement. Callbacks run on the main looper.
        locationManager!!.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            2000,
            0F,
            locationListener,
            Looper.getMainLooper()
        )

        return START_NOT_STICKY
    }

    private fun verifySpeed(currentSpeed: Int, location: Location) {
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(
            SPEED_TRACKING_ID,
            getNotification(getString(R.string.kmph, currentSpeed.toString()))
        )
        if (previousSpeed == -1) {
            previousSpeed = currentSpeed
        }
        if (updateCount < 2) {
            updateCount++
        } else {
            updateCount = 0
            // A sudden drop of speed to a near stop triggers an SOS alert
            if (previousSpeed - currentSpeed >= 60 && currentSpeed <= 4) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.sos_speed_alert_sending),
                    Toast.LENGTH_SHORT
                ).show()
                message = getString(
                    R.string.speed_alert_message,
                    prefsProvider.getString("name").toString(),
                    previousSpeed.toString(),
                    currentSpeed.toString(),
                    location.latitude.toString(),
                    location.longitude.toString()
                )
                sendSosMessage(message!!)
            }
            // Updated at every comparison, whether or not an alert was sent, so one drop cannot
            // trigger a second alert at the next comparison.
            previousSpeed = currentSpeed
        }

    }

    private fun sendSosMessage(text: String) {
        // All three numbers are read fresh at send time, so preference changes take effect on the
        // next alert.
        val n1 = prefsProvider.getString("EM_1")
        val n2 = prefsProvider.getString("EM_2")
        val n3 = prefsProvider.getString("EM_3")
        val numbers = arrayOf(n1, n2, n3)
        // The SMS calls run on an IO coroutine in a new scope that is not tied to the service, so
        // they can continue after the service stops.
        CoroutineScope(Dispatchers.IO).launch {
            for (n in numbers)
                Utils.sendSms(applicationContext, n, text)
        }
    }

    private fun getNotification(text: String): Notification {
        val notiBuilder: Notification.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(applicationContext, SPEED_TRACKER_CHANNEL)
            } else {
                Notification.Builder(applicationContext)
            }
        val stopIntent = Intent(applicationContext, SpeedTrackingService::class.java).apply {
            action = ACTION_STOP_TRACKING
        }


        val smallView = RemoteViews(packageName, R.layout.notification_speed_view)
        smallView.setTextViewText(R.id.speed_tv, text)


        // FLAG_IMMUTABLE only exists from M on. On both branches a tap on the notification opens
        // SplashActivity.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.getActivity(
                applicationContext,
                44,
                Intent(applicationContext, SplashActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
        else
            PendingIntent.getActivity(
                applicationContext,
                44,
                Intent(applicationContext, SplashActivity::class.java),
                0
            )
        // From N on, the speed text is shown through the custom RemoteViews. Before N only the
        // title and fixed content text are set, so the speed is not shown there, and only that
        // branch marks the notification ongoing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) notiBuilder.setContentTitle(
            getString(
                R.string.speed_monitoring
            )
        )
            .setStyle(Notification.DecoratedMediaCustomViewStyle())
            .setCustomContentView(smallView)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_MIN)
            .setSmallIcon(R.drawable.ic_speedview)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentText(getString(R.string.speed_monitoring))

        else notiBuilder.setContentTitle(getString(R.string.speed_monitoring))
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(Notification.PRIORITY_MIN)
            .setSmallIcon(R.drawable.ic_speedview)
            .setContentText(getString(R.string.speed_monitoring))

        return notiBuilder.build()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        var isServiceRunning = false
        var instance: SpeedTrackingService? = null
        private const val SPEED_TRACKING_ID = 3343
        private const val SPEED_TRACKER_CHANNEL = "speedtracker"
        const val ACTION_STOP_TRACKING = "STOPSPEEDTRACKING"
    }

    private fun stopTrackingMode() {
        try {
            // Wrapped because locationManager is null, and locationListener is not yet set, if no
            // start command has run.
            locationManager!!.removeUpdates(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopThisService(this)
    }

    @Subscribe
    fun checkAction(message: String) {
        // Only this exact string stops tracking. Any other String posted on the bus is ignored.
        if (message == "action.stop.life.alarm.mode") stopTrackingMode()
    }

    override fun onDestroy() {
        isServiceRunning = false
        instance = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // Wrapped because onDestroy can run before onStartCommand has set locationManager
        // and locationListener.
        try {
            locationManager!!.removeUpdates(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
