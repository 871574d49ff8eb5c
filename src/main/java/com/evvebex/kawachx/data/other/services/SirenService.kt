/*
 * Plays a looping alarm-class siren from a started foreground service and, while the siren is
 * active, reposts a main-thread task every 400 ms that calls closeDialogAndSound(this, true). Each
 * start command first shows the foreground notification through startNotification, then reuses or
 * creates the player and starts the loop. The service registers with EventBus in onCreate and
 * stops itself when the string event "action.stop.charging.siren" arrives. That event releases the
 * player, cancels the repeating task and calls stopThisService.
 */
package com.evvebex.kawachx.data.other.services

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.closeDialogAndSound
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SirenService : Service() {
    /**
     * Null until the first start. stopSiren sets it back to null, so a later start builds a new
     * player.
     */
    private var mp: MediaPlayer? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        isServiceRunning = false
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground service types exist only from Q on, so older versions pass 0.
        val NOTI_TYPE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else {
            0
        }
        startNotification(
            this,
            getString(R.string.enabling_charging_mode),
            1231,
            R.drawable.ic_ring_mode,
            NOTI_TYPE,
            1313
        )
        startSiren()
        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed, so the siren does not come back on its own.
        return START_NOT_STICKY
    }

    /**
     * Both fields stay non-null from the first closeSystemDialog call until stopSiren.
     * onModeStopped treats a non-null handler as proof that the siren was started.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private fun startSiren() {
        // A repeated start command reuses the existing player and only calls start again. Create
        // failures are swallowed and leave mp null, so the apply block is skipped, but the dialog
        // loop below still starts.
        if (mp == null) {
            try {
                // The alarm attributes are given to create, since a prepared player ignores them.
                mp = MediaPlayer.create(
                    applicationContext, R.raw.siren_sound,
                    AudioAttributes.Builder()
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build(),
                    (getSystemService(AUDIO_SERVICE) as AudioManager).generateAudioSessionId()
                )
            } catch (e: IOException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            }
        }

        mp?.apply {
            isLooping = true
            start()
        }
        closeSystemDialog()
    }

    // Repeatedly closes system dialogs every 400 ms while the siren is active
    private fun closeSystemDialog() {
        if (runnable == null)
            // The task reposts itself after every run, so one post keeps it repeating on the main
            // looper until stopSiren removes it.
            runnable = Runnable {
                closeDialogAndSound(this, true)
                handler!!.postDelayed(runnable!!, 400L)
            }
        if (handler == null)
            handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(runnable!!, 400L)
    }

    private fun stopSiren() {
        // A playing player is stopped and released here. Otherwise the release below handles a
        // player that is paused or was never started, so both paths end with mp null.
        mp?.let {
            if (it.isPlaying) {
                it.stop()
                it.release()
                mp = null
            }
        }
        mp?.release()
        mp = null
        if (handler != null) {
            // The pending callback is removed before the handler reference is dropped, so the
            // self-reposting task cannot run again.
            handler!!.removeCallbacks(runnable!!)
            handler = null
        }
        if (runnable != null) {
            runnable = null
        }
        EventBus.getDefault().unregister(this)
        stopThisService(this)
    }

    private fun isSirenOn(): Boolean {
        return mp?.isPlaying == true
    }

    @Subscribe
    fun onModeStopped(action: String) {
        if (action == "action.stop.charging.siren") {
            // A stop event is ignored unless the siren was started (its dialog loop runs), even
            // when the player could not be created.
            if (handler != null)
                stopSiren()
        }
    }

    companion object {
        /**
         * Set true in onCreate and false in onDestroy.
         */
        var isServiceRunning = false
    }
}
