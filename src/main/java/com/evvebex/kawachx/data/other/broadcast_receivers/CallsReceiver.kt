package com.evvebex.kawachx.data.other.broadcast_receivers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rest mode through PHONE_STATE, registered by KawachService while IS_REST_MODE_ENABLED is on: a
 * ringing call from a number that is neither a rest-mode emergency number nor REST_MODE_N_1..3 is
 * ended and the caller gets the rest-mode SMS. A call that the screening service already rejected
 * never rings, so it is not answered twice.
 */
@AndroidEntryPoint
class CallsReceiver : Hilt_CallsReceiver() {

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_RINGING) return
        if (!prefsProvider.getBool("IS_REST_MODE_ENABLED")) return
        // The broadcast comes once without the number and once with it (READ_CALL_LOG); only the
        // one with the number is handled.
        @Suppress("DEPRECATION")
        val phoneNo = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: return
        Log.d(TAG, "onReceive: ringing $phoneNo")
        if (Utils.isRestModeEmergencyNumber(phoneNo, prefsProvider)) return
        val allowed = listOf("REST_MODE_N_1", "REST_MODE_N_2", "REST_MODE_N_3")
            .map { prefsProvider.getString(it) ?: "" }
        if (phoneNo.isNotEmpty() && phoneNo.removePrefix("+") in allowed) return

        endCall(context)
        val message = context.getString(
            R.string.rest_mode_msg_template,
            Utils.getFirstName(prefsProvider),
            prefsProvider.getString("REST_MODE_MSG")
        )
        CoroutineScope(Dispatchers.Main).launch {
            Utils.sendSms(
                context.applicationContext,
                phoneNo,
                if (message.length > 160) message.substring(0, 160) else message
            )
        }
    }

    private fun endCall(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS)
            != PackageManager.PERMISSION_GRANTED
        ) return
        try {
            @Suppress("DEPRECATION")
            context.getSystemService(TelecomManager::class.java)?.endCall()
        } catch (e: Exception) {
            Log.d(TAG, "endCall: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "CallsReceiver"
    }
}
