/*
 * Gives HomeFragment its session and housekeeping actions, each driven by values read from
 * prefsProvider. They check the login flag and log out by posting a stop event, clearing
 * preferences and returning to SplashActivity. They show the update, expiry and share dialogs on
 * the child FragmentManager when stored values cross thresholds, and they schedule the service job
 * when the user is logged in and the service is not running.
 */
package com.evvebex.kawachx.presentation.home.home_utils

import android.content.Intent
import android.util.Log
import com.evvebex.kawachx.BuildConfig
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.broadcast_receivers.RestartServiceBroadcastReceiver
import com.evvebex.kawachx.data.other.services.KawachService
import com.evvebex.kawachx.presentation.home.HomeFragment
import com.evvebex.kawachx.presentation.home.dialogs.Dialog15Day
import com.evvebex.kawachx.presentation.home.dialogs.DialogShareApp
import com.evvebex.kawachx.presentation.home.dialogs.DialogUpdateApp
import com.evvebex.kawachx.presentation.splash.SplashActivity
import com.evvebex.kawachx.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * This function will check whether the user is still logged in,
 * logging out otherwise
 */
fun HomeFragment.checkAppStatus(): Boolean {
    val isLoggedIn = prefsProvider.getBool("IS_LOGGED_IN")
    if (!isLoggedIn) {
        logout()
        return false
    }

    return true
}

fun HomeFragment.logout() {
    // The stop event is posted before preferences are cleared, and finishing after starting
    // SplashActivity keeps the home screen off the back stack.
    EventBus.getDefault().post("action.stop.app.service")
    prefsProvider.clear()
    startActivity(
        Intent(
            requireActivity(),
            SplashActivity::class.java
        )
    )
    requireActivity().finish()
}

fun HomeFragment.checkUpdate() {
    EventBus.getDefault().post("action.app.update")
    // The dialog appears only when the stored version is strictly higher, for example stored 12
    // against build 11; equal versions show nothing.
    val isUpdate = prefsProvider.getInt("APP_VERSION") > BuildConfig.VERSION_CODE
    if (isUpdate) {
        showDialogUpdate()
    }
}

fun HomeFragment.showDialogUpdate() {
    DialogUpdateApp()
        .show(childFragmentManager, "update")
}

/**
 * This function will post a notification and show the Dialog15Day dialog
 * when the account is going to expire within 15 days
 */
fun HomeFragment.show15DayDialog() {
    // The test is strictly below 15, so 14 days triggers the notification and dialog while 15 does
    // not, and both repeat on every call while it holds.
    val isAppGonnaExpireSoon = Utils.expiryDaysLeft(prefsProvider.getString("enddate")) < 15
    if (isAppGonnaExpireSoon) {
        Utils.generalNotification(
            getString(R.string.account_expiry),
            getString(R.string.your_account_is_about_to_expire_in_15_days),
            R.drawable.kawachx,
            requireContext()
        )
        Dialog15Day().show(childFragmentManager, "dialog_15_days")
    }
}

fun HomeFragment.setUpService() {
    Log.d(TAG, "setUpService: starting")
    // only when logged in and the service is not already running
    val isLoggedIn = prefsProvider.getBool("IS_LOGGED_IN")
    if (isLoggedIn) {
        if (!KawachService.isServiceRunning()) {
            Log.d(TAG, "setUpService: done")
            RestartServiceBroadcastReceiver.scheduleJob(requireActivity().applicationContext)
        }
    }
}

/**
 * This function will show the DialogShareApp dialog after every 3 days
 */
fun HomeFragment.shareAppDialog() {
    val currentTime = System.currentTimeMillis()
    val today = Date(currentTime)
    // -1 marks an unset start date, so the first call records now and shows no dialog.
    if(prefsProvider.getLong("SHARE_DIALOG_START_DATE") == -1L) {
        prefsProvider.setLong("SHARE_DIALOG_START_DATE", currentTime)
    }

    val savedDate = Date(prefsProvider.getLong("SHARE_DIALOG_START_DATE"))
    val diff: Long = today.time - savedDate.time
    // DAYS.convert truncates, so 2 days 23 hours gives 2 and no dialog. Resetting the start
    // afterwards puts the next dialog three days later.
    if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= 3) {
        DialogShareApp().show(childFragmentManager, "Share_App_Dialog")
        prefsProvider.setLong("SHARE_DIALOG_START_DATE", currentTime)
    }
}
