/*
 * Runs a foreground service that plays a looping siren and covers the screen with a full-screen
 * overlay showing a stored name and an emergency number. onCreate registers with EventBus and puts
 * the service in the foreground. onStartCommand starts the siren, a repeating 400 ms task and the
 * overlay. When the string "action.stop.ringmode.service" is posted on EventBus, checkAction calls
 * stopRingMode, which undoes all three and stops the service. The handler and runnable live in the
 * companion object, so they belong to the class rather than to one instance.
 */
package com.evvebex.kawachx.data.other.services

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.LayoutPhoneLostScreen2Binding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.closeDialogAndSound
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class RingModeService : Hilt_RingModeService() {

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The running flag is set here and cleared in onDestroy. Registration must happen before
        // any stop event is posted, or checkAction never sees it.
        isMyServiceRunning = true
        EventBus.getDefault().register(this)
        // The media-playback foreground type is passed only on Q and later; earlier releases pass
        // 0.
        val NOTI_TYPE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else 0

        startNotification(
            this,
            getString(R.string.ring_mode_running),
            103,
            R.drawable.ic_ring_mode,
            NOTI_TYPE,
            103
        )
    }

    /**
     * Inflated in addRingModeView. stopRingMode reads it to remove the overlay, so stopRingMode
     * must not run before onStartCommand has added the view.
     */
    private lateinit var antiTheftBinding: LayoutPhoneLostScreen2Binding
    private var isTheftMode = false

    /**
     * Creates the player from the bundled siren sound and loops it until stopRingMode stops and
     * releases it.
     */
    private fun setupMediaPlayer() {
        mp = MediaPlayer.create(this, R.raw.siren_sound)
        mp!!.isLooping = true
        mp!!.start()
    }

    override fun onDestroy() {
        isMyServiceRunning = false
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    private val TAG = "RingModeService"
    private var mp: MediaPlayer? = null

    @Subscribe
    fun checkAction(message: String) {
        Log.d(TAG, "checkAction: $message")
        when (message) {
            "action.stop.ringmode.service" -> {
                stopRingMode()
            }
        }
    }

    companion object {
        var isMyServiceRunning = false
        private var handler: Handler? = null
        private var runnable: Runnable? = null
        var instance: RingModeService? = null
            private set
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A second start while the siren and overlay are up adds neither again.
        if (mp != null) return START_NOT_STICKY

        setupMediaPlayer()
        // The handler posts to the main looper, so closeDialogAndSound runs on the UI thread every
        // 400 ms while ring mode is up.
        handler = Handler(Looper.getMainLooper())

        // Repeats every 400 ms until the handler is cleared
        runnable = Runnable {
            closeDialogAndSound(this, true)
            if (handler != null) {
                handler!!.postDelayed(runnable!!, 400)
            }
        }

        // The first run is scheduled 400 ms after the start rather than right away.
        handler?.let {
            runnable?.let {
                handler?.postDelayed(runnable!!, 400)
            }
        }

        addRingModeView()
        return START_NOT_STICKY
    }

    private var windowManager: WindowManager? = null

    private fun addRingModeView() {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        antiTheftBinding = LayoutPhoneLostScreen2Binding.inflate(inflater)

        // The overlay fills the screen and is translucent. It uses TYPE_APPLICATION_OVERLAY on O
        // and later and TYPE_PHONE before that.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },

            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) 0
            else (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD))
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )


        layoutParams.gravity = Gravity.START or Gravity.TOP

        // The displayed name comes from the "name" preference.
        antiTheftBinding.textname.text = prefsProvider.getString("name")


        val number1 = prefsProvider.getString("EM_1")
        val number2 = prefsProvider.getString("EM_2")
        val number3 = prefsProvider.getString("EM_3")
        var callNumber: String? = null

        // The first non-empty of EM_1, EM_2 and EM_3 is shown. If all are empty, callNumber stays
        // null.
        if (isNotNullOrEmpty(number1)) {
            callNumber = number1
        } else {
            if (isNotNullOrEmpty(number2)) {
                callNumber = number2
            } else {
                if (isNotNullOrEmpty(number3)) {
                    callNumber = number3
                }
            }
        }

        antiTheftBinding.textnumber.text = callNumber

        windowManager?.addView(antiTheftBinding.root, layoutParams)
    }

    fun stopRingMode() {
        // The player is stopped, released and cleared only while it is playing.
        if (mp != null) {
            if (mp!!.isPlaying) {
                mp?.stop()
                mp?.release()
                mp = null
            }
        }

        // Removing callbacks cancels the pending post, and nulling the handler keeps a runnable
        // that is already running from scheduling itself again.
        if (handler != null) {
            handler?.removeCallbacks(runnable!!)
            handler = null
        }
        if (runnable != null) {
            runnable = null
        }
        // Removes the overlay added in addRingModeView. EventBus is unregistered here only if it
        // is still registered, because onDestroy also unregisters.
        windowManager?.removeView(antiTheftBinding.root)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        stopThisService(this)
    }

}
