/*
 * Turns each accelerometer reading into one magnitude and rings a looping siren when it jumps past
 * the stored sensitivity since the previous reading. onCreate sets the shared isRunning flag and
 * joins the default EventBus. The first onStartCommand then posts the notification and attaches
 * the listener. Bus strings either stop the siren or tear everything down through killService, and
 * onDestroy repeats that cleanup.
 */
package com.evvebex.kawachx.data.other.services

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.closeDialogAndSound
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import kotlin.math.abs
import kotlin.math.sqrt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Anti-touch (motion alarm): watches the accelerometer and rings the siren when the acceleration
 * changes by more than MOVEMENT_MODE_SENSITIVITY (m/s², set in Settings; 1.35 by default) between
 * two readings. "action.stop.siren" silences the siren and keeps the alarm armed;
 * "action.disable.touch.mode" ends the service.
 */
class MovementService : Service() {

    /**
     * Non-null only while the listener is attached. Repeated start commands therefore attach it
     * once, and killService clears it so a later start can attach again.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Null until the first reading, so that reading only sets the baseline.
     */
    private var lastMagnitude: Float? = null
    private var mp: MediaPlayer? = null

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
            val magnitude = sqrt(x * x + y * y + z * z)
            val last = lastMagnitude
            lastMagnitude = magnitude
            // Each test compares two consecutive magnitudes. A still phone reads about 9.81 from
            // gravity; if the next reading is 11.30, the difference is 1.49, above the 1.35
            // default, and the siren starts. A slow drift in small steps never triggers it.
            if (last != null && abs(magnitude - last) > sensitivity()) startSiren()
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The media-playback foreground type exists from Android Q on; older versions get 0.
        val notiType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else 0
        startNotification(getString(R.string.anti_touch_on), 103, R.drawable.kawachx, notiType, 103)
        if (sensorManager == null) {
            val manager = getSystemService(SENSOR_SERVICE) as SensorManager
            val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (accelerometer == null) {
                // Without an accelerometer the switch on the home screen is turned back off.
                EventBus.getDefault().post("action.disable.anti.touch.mode.ui")
                if (isRunning) killService()
                return START_NOT_STICKY
            }
            sensorManager = manager
            manager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
        return START_NOT_STICKY
    }

    /**
     * Read on every sensor event, so a change in Settings applies at once; a stored value of zero
     * or below falls back to 1.35.
     */
    private fun sensitivity(): Float =
        PrefsProvider(applicationContext).getFloat("MOVEMENT_MODE_SENSITIVITY").takeIf { it > 0f } ?: 1.35f

    /**
     * EventBus hands every posted String to this method; strings other than the two actions are
     * ignored.
     */
    @Subscribe
    fun checkAction(message: String) {
        when (message) {
            "action.disable.touch.mode" -> killService()
            "action.stop.siren" -> stopSiren()
        }
    }

    private fun startSiren() {
        // Keeps repeated motion events from restarting the siren or calling closeDialogAndSound
        // again while it plays.
        if (mp?.isPlaying == true) return
        Log.d(TAG, "startSiren: moved")
        if (mp == null) mp = MediaPlayer.create(applicationContext, R.raw.siren_sound)
        mp?.apply {
            isLooping = true
            start()
        }
        closeDialogAndSound(true)
    }

    private fun stopSiren() {
        mp?.apply {
            if (isPlaying) stop()
            // Released after every stop, so the next alarm builds a fresh player in startSiren.
            release()
        }
        mp = null
    }

    private fun killService() {
        stopSiren()
        sensorManager?.unregisterListener(sensorListener)
        sensorManager = null
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        isRunning = false
        stopThisService()
    }

    override fun onDestroy() {
        stopSiren()
        sensorManager?.unregisterListener(sensorListener)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        isRunning = false
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MovementService"
        /**
         * Kept on the companion so isServiceRunning can read it without a service instance.
         */
        private var isRunning = false

        fun isServiceRunning(): Boolean = isRunning
    }
}
