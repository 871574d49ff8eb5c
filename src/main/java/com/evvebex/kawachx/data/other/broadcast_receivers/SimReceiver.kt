/*
 * Alerts the emergency contacts after a SIM swap when SIM mode is enabled. A SIM_STATE_CHANGED
 * broadcast showing the SIM absent stores a "simremoved" flag in preferences, so the flag survives
 * between broadcasts. A later broadcast showing the SIM ready, with the flag set, waits 15
 * seconds, calls sendAlert unless this instance already sent one, and then clears the flag.
 * sendAlert checks the flag again and starts AppLocationService with LOCATION_TYPE SIM_CHANGE and
 * the stored numbers.
 */
package com.evvebex.kawachx.data.other.broadcast_receivers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.telephony.TelephonyManager
import android.widget.Toast
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.AppLocationService
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.startForeGroundHandled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimReceiver: Hilt_SimReceiver() {
    @Inject
    lateinit var prefsProvider: PrefsProvider

    companion object{
        /**
         * Holds whichever receiver instance handled the latest broadcast.
         */
        var instance: SimReceiver? = null
    }

    private val TAG = "SimReceiver"
    /**
     * isSent blocks a second alert from the same instance; isSimRemoved only caches the flag read
     * in sendAlert.
     */
    private var isSent = false
    private var isSimRemoved = false
    override fun onReceive(context: Context, intent: Intent) {
       super.onReceive(context, intent)
        prefsProvider = PrefsProvider(context)

        instance = this

      if(intent.action == "android.intent.action.SIM_STATE_CHANGED" && prefsProvider.getBool("IS_SIM_MODE_ENABLED")){
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            when(telephonyManager.simState) {
                TelephonyManager.SIM_STATE_ABSENT ->{
                    prefsProvider.setBool("simremoved",true)
                    Toast.makeText(context,context.getString(R.string.sim_card_absent),Toast.LENGTH_SHORT).show()
                }

                TelephonyManager.SIM_STATE_READY -> {
                    // This local shadows the field of the same name.
                    val isSimRemoved = prefsProvider.getBool("simremoved")
                    if(!isSimRemoved) return
                    // Give the new SIM some time before alerting
                    Handler().postDelayed({
                        if (!isSent)sendAlert(context)
                        prefsProvider.setBool("simremoved",false)

                    },15000)
                }
            }
        }

    }


    private fun sendAlert(context: Context){
        // Checked again because two ready broadcasts can each schedule a run: the first alerts and
        // clears the flag, so the second returns here.
        isSimRemoved = prefsProvider.getBool("simremoved")

        if(!isSimRemoved)return

        isSent =true

            val number1 = prefsProvider.getString("EM_1")
        val number2 = prefsProvider.getString("EM_2")
        val number3 = prefsProvider.getString("EM_3")

        // The array goes out when any number is non-null, keeping null entries in their slots.
        val send =
            !(number1 == null && number2 == null && number3 == null)

        val numbers = if (send) {
            arrayOf(number1, number2, number3)
        } else {
            null
        }
        val intent =
            Intent(context, AppLocationService::class.java)
        if (numbers != null) intent.putExtra(
            "numbers",
            numbers
        )
        intent.putExtra("LOCATION_TYPE", "SIM_CHANGE")
        startForeGroundHandled(context, intent)
    }
}
