/*
 * Runs as a foreground service that watches the light or proximity sensor and sounds a looping
 * siren when the phone seems to be taken out of a pocket. The service holds a partial wake lock
 * while it runs. Sensor readings go through two steps, both kept in the "pocketready" preference:
 * a covered reading arms the flag, and a later uncovered reading while armed starts the siren.
 * While the siren plays, a main-thread runnable calls closeDialogAndSound every 400 ms. String
 * messages on EventBus either stop the siren or tear the whole service down through killService.
 */
package com.evvebex.kawachx.data.other.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.closeDialogAndSound
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PocketService : Service() {

    private var prefsProvider : PrefsProvider? = null

    // defining sensor stuff
    private var sensorManager: SensorManager? = null
    private var selectedSensor: Sensor? = null
    private var sensorEventListener: SensorEventListener? = null

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * These fields are static, so the player, handler and runnable are shared by all instances,
     * and isSirenOn can be checked without a service reference.
     */
    companion object {
        private const val TAG = "PocketService"
        var isMyServiceRunning = false
        private var mp: MediaPlayer? = null
        private var handler: Handler? = null
        private var runnable: Runnable? = null
        fun isSirenOn(): Boolean {
            return mp?.isPlaying ?: false
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy: ")
        isMyServiceRunning = false
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate: ")
        super.onCreate()
        isMyServiceRunning = true
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Receives every String posted to the default EventBus while the service is registered, which
     * is from onCreate until onDestroy or killService; any other string is ignored.
     */
    @Subscribe
    fun checkAction(message: String) {
        when (message) {
            "action.disable.pocket.mode" -> {
                killService()
            }
            "action.stop.siren" -> if (isSirenOn()) {
                stopSiren()
            }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.d(TAG, "onStartCommand: ")
        prefsProvider = PrefsProvider(applicationContext)
        // From Android Q onward the notification is started with the media-playback foreground
        // type; earlier versions pass 0.
        val NOTI_TYPE: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else {
            0
        }
        startNotification(getString(R.string.anti_pocket_on), 102, R.drawable.ic_pocket, NOTI_TYPE, 102)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val pocketModePref = prefsProvider!!.getString("pocket_mode_pref")
        // The light sensor is chosen only when the preference equals the first entry of
        // pocket_mode_sensors. A null or any other value selects proximity.
        selectedSensor = sensorManager!!.getDefaultSensor(if (pocketModePref != null && pocketModePref == resources.getStringArray(R.array.pocket_mode_sensors)[0]) Sensor.TYPE_LIGHT else Sensor.TYPE_PROXIMITY)
        val manager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "${getString(R.string.app_name)}::PocketService")
        // The lock times out after 25 × 60 × 1000 = 1,500,000 ms even if killService never
        // releases it.
        wakeLock!!.acquire(25 * 60 * 1000L)
        // Clears any armed state left from an earlier run, so the first reading cannot fire the
        // siren at once.
        prefsProvider!!.setBool("pocketready", false)
        implementSensor()
        return START_NOT_STICKY
    }

    private fun implementSensor() {
        Log.d(TAG, "implementSensor: ")
        prefsProvider!!.setBool("pocketready", false)
        sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val currentReading = event.values[0]
                // For proximity, a reading below 1 arms the flag. Any reading above 0 while armed
                // disarms it and fires the siren. For example, 0 arms and then 5 fires, and the
                // return skips the re-arm check for that event.
                if (event.sensor.type == Sensor.TYPE_PROXIMITY){
                    if (currentReading > 0){
                        if (prefsProvider!!.getBool("pocketready")){
                            prefsProvider!!.setBool("pocketready", false)
                            startSiren()
                            closeSystemDialog(applicationContext)
                            return
                        }
                    }
                    if (currentReading < 1 && !prefsProvider!!.getBool("pocketready")){
                        prefsProvider!!.setBool("pocketready", true)
                    }
                }else if (event.sensor.type == Sensor.TYPE_LIGHT){
                    // For light, a reading under 5 arms the flag and one over 5 fires if armed. A
                    // reading of exactly 5 changes nothing.
                    if (currentReading < 5){
                        prefsProvider!!.setBool("pocketready", true)
                    } else if (currentReading > 5) {
                        if (prefsProvider!!.getBool("pocketready")){
                            prefsProvider!!.setBool("pocketready", false)
                            startSiren()
                            closeSystemDialog(applicationContext)
                        }
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) { }
        }
        sensorManager!!.registerListener(sensorEventListener, selectedSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private fun startSiren() {
        Log.d(TAG, "startSiren: ")
        // An existing player is reused; stopSiren nulls it after release, so the next call creates
        // a fresh one.
        if (mp == null) mp = MediaPlayer.create(this, R.raw.siren_sound)
        mp!!.isLooping = true
        mp!!.start()
    }

    /**
     * Stops the siren first, so the player and the repeating runnable are cleared before the wake
     * lock, the sensor listener and the service itself are released.
     */
    fun killService() {
        stopSiren()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (wakeLock != null){
            if (wakeLock!!.isHeld){
                wakeLock!!.release()
            }
        }
        sensorManager?.unregisterListener(sensorEventListener)
        stopThisService(this)
    }

    fun stopSiren() {
        Log.d(TAG, "stopSiren: ")
        // Only a playing player is stopped and released; otherwise mp is left for startSiren to
        // reuse.
        if (mp != null && mp!!.isPlaying) {
            mp!!.stop()
            mp!!.release()
            mp = null
        }
        // Removing the pending callback breaks the self-reposting chain started in
        // closeSystemDialog.
        if (handler != null) {
            handler!!.removeCallbacks(runnable!!)
            handler = null
        }
        if (runnable != null) runnable = null
    }

    fun isSirenOn(): Boolean {
        return mp?.isPlaying ?: false
    }

    // Re-posts itself every 400 ms until stopSiren() removes it
    private fun closeSystemDialog(context : Context) {
        // The runnable and the handler are each built only once; later calls reuse them.
        if (runnable == null) {
            runnable = Runnable {
                closeDialogAndSound(this@PocketService,true)
                handler!!.postDelayed(runnable!!, 400)
            }
        }
        if (handler == null) handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(runnable!!, 400)
    }

}
