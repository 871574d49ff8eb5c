package com.evvebex.kawachx.data.other.broadcast_receivers

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import com.evvebex.kawachx.data.other.services.Camera2Service
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.startForeGroundHandled

/**
 * The app's device-admin receiver (policies in res/xml/device_admin.xml). A failed unlock attempt
 * starts the intruder photo service while IS_FAIL_CAPTURE_ENABLED is on.
 */
class DeviceAdminSample : DeviceAdminReceiver() {

    // The two-argument form is the one every API level reaches (from O the three-argument form
    // calls it).
    @Deprecated("Deprecated in Java")
    override fun onPasswordFailed(context: Context, intent: Intent) {
        super.onPasswordFailed(context, intent)
        if (PrefsProvider(context).getBool("IS_FAIL_CAPTURE_ENABLED")) {
            startForeGroundHandled(context, Intent(context.applicationContext, Camera2Service::class.java))
        }
    }
}
