/*
 * Screens incoming calls while rest mode is on. A caller that is neither a rest-mode emergency
 * number nor one of the stored REST_MODE_N_ numbers is rejected without a notification and sent a
 * rest-mode SMS. The number is taken from the call handle and checked against preferences from the
 * injected PrefsProvider. Every path ends in one respondToCall, with either the default allow
 * response or the rejection from buildRejectionResponse.
 */
package com.evvebex.kawachx.data.other.services

import android.telecom.Call
import android.telecom.CallScreeningService
import android.util.Log

import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallsServiceS : Hilt_CallsServiceS() {
    /**
     * Injected by Hilt when the service is created, so it is set before onScreenCall runs.
     */
    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onScreenCall(callDetails: Call.Details) {
        Log.d("CallsService", "onReceive: ServiceS onscall")
        // A call without a handle, or without a number in it, is allowed, as is every call that is
        // not rejected below.
        var response = CallResponse.Builder().build()
        // For a tel: handle this is the number itself; for example, "tel:+911234" gives "+911234".
        val number = callDetails.handle?.schemeSpecificPart
        number?.let { phoneNo ->
            Log.d(TAG, "onScreenCall: ${callDetails.callDirection}")
            Log.d(TAG, "onScreenCall: $phoneNo")
            Log.d("CallsService", "onReceive: ServiceS number $phoneNo")
            // Outgoing calls are never rejected here.
            if (callDetails.callDirection == Call.Details.DIRECTION_INCOMING) {
                Log.d(
                    TAG,
                    "onScreenCall: ${
                        Utils.isRestModeEmergencyNumber(
                            phoneNo,
                            prefsProvider
                        )
                    }"
                )
                prefsProvider.let {
                    if (it.getBool("IS_REST_MODE_ENABLED")) {
                        if (!Utils.isRestModeEmergencyNumber(phoneNo, it)) {
                            Log.d("CallsService", "onReceive: ServiceS not emergency")
                            Log.d(TAG, "onScreenCall: $phoneNo")
                            // Because Elvis binds tighter than ==, an unset REST_MODE_N_x is
                            // compared as "", so an empty number skips the checks. A match lets
                            // the call through.
                            if (phoneNo.isNotEmpty()) {
                                // Only a leading plus is removed, so a stored number must match
                                // the rest exactly. For example, incoming "+911234" matches a
                                // stored "911234" but not "+911234" or "1234". Returning from let
                                // keeps the allow response.
                                if (phoneNo.removePrefix("+") == it.getString("REST_MODE_N_1")
                                        ?: "") return@let
                                if (phoneNo.removePrefix("+") == it.getString("REST_MODE_N_2")
                                        ?: "") return@let
                                if (phoneNo.removePrefix("+") == it.getString("REST_MODE_N_3")
                                        ?: "") return@let
                            }

                            // The SMS is sent in a separate coroutine, so the rejection response
                            // does not wait for it. The text is cut to 160 characters, the length
                            // of one standard SMS.
                            CoroutineScope(Dispatchers.Main).launch {
                                val message = getString(
                                    R.string.rest_mode_msg_template,
                                    Utils.getFirstName(it),
                                    it.getString("REST_MODE_MSG"))
                                Utils.sendSms(
                                    applicationContext,
                                    phoneNo,
                                    if (message.length > 160) message.substring(0, 160) else message
                                )
                            }

                            response = buildRejectionResponse()

                        } else {
                            Log.d("CallsService", "onReceive: ServiceS emergency")
                        }
                    }
                }
            }
        }
        respondToCall(callDetails, response)
    }

    /**
     * Blocks and rejects the call without a notification, while setSkipCallLog(false) still leaves
     * it in the call log.
     */
    private fun buildRejectionResponse(): CallResponse {
        return CallResponse.Builder()
            .setDisallowCall(true)
            .setRejectCall(true)
            .setSkipNotification(true)
            .setSkipCallLog(false)
            .build()
    }

    private val TAG = "CallsServiceQ"

}
