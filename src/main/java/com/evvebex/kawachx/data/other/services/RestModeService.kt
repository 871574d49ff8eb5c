/*
 * Runs a foreground service that watches incoming calls while it is active. Callers who are
 * neither on the emergency list nor among three stored rest-mode numbers are hung up on and sent a
 * templated SMS reply. onStartCommand either handles a stop request or registers the call-state
 * listener, and that listener feeds rejectCall and then Utils.sendSms. Stopping goes through
 * stopThisNow, which removes the listener, posts a stop event on EventBus and stops the service.
 * The companion flag isServiceRunning is set in onCreate and cleared in onDestroy so other code
 * can ask whether rest mode is active.
 */
package com.evvebex.kawachx.data.other.services

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.android.internal.telephony.ITelephony
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService

import dagger.hilt.android.AndroidEntryPoint

import java.lang.reflect.Method

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RestModeService : Hilt_RestModeService() {
    /**
     * Set when the listener is registered in onStartCommand and nulled in removeListeners, so a
     * non-null value means the call-state listener is still attached.
     */
    private var telephonyManager: TelephonyManager? = null

    @Inject
    lateinit var prefsProvider: PrefsProvider
    private val TAG = "RestModeService"
    /**
     * Makes sure the stop event is posted on EventBus at most once per service instance, even if
     * stopThisNow runs again.
     */
    private var stoppedMode = false
    private var audioManager: AudioManager? = null

    companion object{
        /**
         * Shared across instances; true from onCreate until onDestroy.
         */
        var isServiceRunning : Boolean = false
    }

    override fun onCreate() {
        super.onCreate()

        val NOTI_TYPE = 0


        // Puts the service in the foreground with a stoppable notification whose stop action is
        // the same string that onStartCommand checks to shut rest mode down.
        startNotification(
            this,
            getString(R.string.rest_mode),
            6556,
            R.drawable.kawachx,
            NOTI_TYPE,
            6556,
            isStoppable = true,
            stopAction = "action.stop.rest.mode.service"
        )
        isServiceRunning = true
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * When service stops this will happen
     * removes listeners
     * notifies that rest mode stopped
     * stops service
     */

    private fun stopThisNow() {
        removeListeners()

        if (!stoppedMode) {
            // Posted before stopThisService, so subscribers to this string hear that rest mode
            // ended.
            EventBus.getDefault().post("action.stop.rest.mode.check")
            stoppedMode = true
        }
        stopThisService(this)
    }

    /**
     * Starting Service Commands
     * sets listener
     * check if service has to be stopped
     */

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Log.d(TAG, "onStartCommand: startRestMode")
        // A stop request can come either as the intent action or as an "action" string extra. Both
        // paths end in stopThisNow and return START_NOT_STICKY, so a stopped service is not
        // recreated.
        if (intent != null) {
            if (intent != null && intent.action != null) {
                if (intent.action == "action.stop.rest.mode.service") {
                    Log.d(TAG, "onStartCommand: stopping rest mode")
                    stopThisNow()
                    return START_NOT_STICKY
                }
            }
        }

        val stopService = intent?.extras?.containsKey("action") == true && intent.extras
            ?.getString("action") == "action.stop.rest.mode.service"
        if (stopService) {
            stopThisNow()
            return START_NOT_STICKY
        }

        // Every start command that is not a stop request fetches the manager and registers the
        // same phoneStateListener object for call-state changes. START_STICKY asks the system to
        // recreate the service if it is killed.
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)

        return START_STICKY
    }


    /**
     * Removes all listeners
     * removes phone state listener
     */

    private fun removeListeners() {
        // Unregisters by listening with LISTEN_NONE. The manager is then cleared, so onDestroy
        // skips a second removal after stopThisNow has already run.
        if (telephonyManager != null) {
            telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        telephonyManager = null
        silenceCall(false)
    }

    override fun onDestroy() {
        isServiceRunning = false
        if (telephonyManager != null) {
            removeListeners()
        }
        super.onDestroy()
    }

    private fun silenceCall(setMute: Boolean) {
    }

    /**
     * Phone State Listener
     * gets the Incoming call number
     * calls function to check if number is reject worthy
     *
     */

    private val phoneStateListener = object : PhoneStateListener() {
        // Only CALL_STATE_RINGING is acted on; idle and off-hook states fall through the when with
        // no effect.
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            Log.d("CallsService", "onReceive: RestS rcv number ${phoneNumber}")
            super.onCallStateChanged(state, phoneNumber)
            Log.d(TAG, "onCallStateChanged: $phoneNumber")
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    Log.d(TAG, "onCallStateChanged: Ringing")
                    // Numbers that Utils.isRestModeEmergencyNumber accepts from the stored
                    // preferences are never rejected and get no SMS.
                    if (!Utils.isRestModeEmergencyNumber(
                            phoneNumber, prefsProvider
                        )
                    ) {

                        Log.d("CallsService", "onReceive: RestS not emergency")
                        // When phoneNumber is null or empty, the allow-list checks are skipped and
                        // the call is rejected.
                        if (!phoneNumber.isNullOrEmpty()) {
                            // A match against any of the three stored rest-mode numbers returns
                            // early, so that call is neither rejected nor answered by SMS.
                            if (phoneNumber == (prefsProvider.getString("REST_MODE_N_1") ?: "")) return
                            if (phoneNumber == (prefsProvider.getString("REST_MODE_N_2") ?: "")) return
                            if (phoneNumber == (prefsProvider.getString("REST_MODE_N_3") ?: "")) return
                        }
                        Log.d(TAG, "onCallStateChanged: Rejecting")
                        rejectCall(
                            this@RestModeService.applicationContext,
                            phoneNumber
                        )

                        // The reply runs on a new coroutine on the main dispatcher after
                        // rejectCall returns. It is sent even when rejectCall gave up for lack of
                        // permission or threw, because those cases only return or log.
                        CoroutineScope(Dispatchers.Main).launch {
                            // The message is the rest_mode_msg_template resource, filled with the
                            // user's first name and the stored REST_MODE_MSG text, then cut to 160
                            // characters.
                            val trimmed =
                                getString(
                                    R.string.rest_mode_msg_template,
                                    Utils.getFirstName(prefsProvider),
                                    prefsProvider.getString("REST_MODE_MSG")
                                ).run {
                                    // A 200-character message becomes its first 160 characters.
                                    // Messages of 160 or fewer are sent unchanged.
                                    if (length > 160) {
                                        substring(0, 160)
                                    } else this
                                }
                            Utils.sendSms(
                                this@RestModeService.applicationContext, phoneNumber,
                                trimmed
                            )
                        }
                    } else {
                        Log.d("CallsService", "onReceive: RestS emergency")
                    }
                }
            }
        }
    }

    /**
     * Calls reject methods based on the API level
     * stops the call
     */

    private fun rejectCall(context: Context, phoneNumber: String?) {
        // Any exception from the system services or the reflective calls is caught and logged, so
        // a failed hang-up never reaches the listener.
        try {
            silenceCall(true)

            // From Android P onward the public TelecomManager.endCall is used, which needs
            // ANSWER_PHONE_CALLS. Without that grant the method returns and the call keeps
            // ringing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val telecomManager =
                    context.getSystemService(TelecomManager::class.java) as TelecomManager

                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                telecomManager.endCall()
            } else {
                // Before P, the TelephonyManager is looked up by class on M and later and by
                // service name on older releases. Its hidden getITelephony method is then made
                // accessible and invoked to reach the internal telephony interface.
                val tm: TelephonyManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    applicationContext.getSystemService(TelephonyManager::class.java)!!
                } else {
                    applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                }
                Log.d(TAG, "rejectCall: rejecting call")
                val telephonyClass: Class<*> = Class.forName(tm.javaClass.name)
                val getITelephony: Method = telephonyClass.getDeclaredMethod("getITelephony")
                getITelephony.isAccessible = true
                val telephonyService = getITelephony.invoke(tm) as ITelephony // Get the internal ITelephony object

                // endCall is gone from the ITelephony of the SDK compiled against; reached by reflection
                telephonyService.javaClass.getMethod("endCall").invoke(telephonyService) // Hang up yourself
            }
        } catch (e: Exception) {
            e.logAll(TAG)
        }
    }
}
