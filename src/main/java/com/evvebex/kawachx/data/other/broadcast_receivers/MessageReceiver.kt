/*
 * Handles incoming SMS for a logged-in user. If KawachService reports it is not running, it first
 * asks RestartServiceBroadcastReceiver to reschedule its alarm and start the service. It then
 * rebuilds SmsMessage objects from the broadcast's PDUs and hands the first part's sender and
 * normalised body to SMSModeUtils.handleMode. Parsing failures are caught and shown as a toast,
 * and any other broadcast action shows a mismatch toast.
 */
package com.evvebex.kawachx.data.other.broadcast_receivers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import android.util.Log
import android.widget.Toast
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SMSModeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MessageReceiver(): Hilt_MessageReceiver() {
      /**
       * Sender of the message being handled, overwritten for each SMS this instance receives.
       */
      private var number: String? = null

    @Inject
    lateinit var prefsProvider: PrefsProvider
    private val TAG = "MessageReceiver"
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The early exit reads IS_LOGGED_IN through a PrefsProvider built here from the context;
        // the injected prefsProvider is checked again before the command is handled.
        val pref = PrefsProvider(context)
        if(!pref.getBool("IS_LOGGED_IN")) return
        if(!KawachService.isServiceRunning()) {
            RestartServiceBroadcastReceiver.scheduleJob(context)
        }
        if (intent.action == "android.provider.Telephony.SMS_RECEIVED") {
            Log.d(TAG, "onReceive: SMS")
            val bundle = intent.extras
            if (bundle != null) {
                try {
                    // One byte array per message part; a missing array makes the !! below throw,
                    // and the catch turns that into a toast.
                    val pdus = bundle["pdus"] as Array<Any>?
                    val msgs = arrayOfNulls<SmsMessage>(pdus!!.size)
                    for (i in msgs.indices) {
                        // From API 23 the "format" extra tells createFromPdu how to decode each
                        // PDU; older versions only have the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            msgs[i] = SmsMessage.createFromPdu(
                                pdus[i] as ByteArray,
                                bundle.getString("format")
                            )
                        } else {
                            msgs[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
                        }
                    }
                    // Only part 0 is read, so a multipart message reaches handleMode with just its
                    // first part's text; for example " lock 12 34" arrives as "LOCK1234".
                    number = msgs[0]!!.originatingAddress
                    // Commands are matched upper-cased and without any whitespace
                    val message = msgs[0]!!.messageBody
                        .uppercase(Locale.getDefault()).filterNot(Char::isWhitespace)

                    if(prefsProvider.getBool("IS_LOGGED_IN")){

                        // An empty or missing sender ends here, so handleMode is never called
                        // without an address.
                        if(number.isNullOrEmpty()){
                            Toast.makeText(
                                context,
                                "Message exception: Invalid Number",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        SMSModeUtils.handleMode(context,message,prefsProvider,number)
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("MyReceiver", "Exception smsReceiver $e")
                    Toast.makeText(
                        context,
                        "Message exception: "+e.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }else{
            // Reached for any action other than SMS_RECEIVED.
            Toast.makeText(
                context,
                "SMS Rcvd: ACC MisMatch",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


  }
