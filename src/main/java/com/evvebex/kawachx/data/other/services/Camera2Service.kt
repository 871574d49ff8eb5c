package com.evvebex.kawachx.data.other.services

import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intruder photo service, started by DeviceAdminSample after a failed unlock. Minimal: the photo
 * capture itself is not written; the service looks for a front camera, logs what it finds and
 * stops, so no picture is taken.
 */
@AndroidEntryPoint
class Camera2Service : Hilt_Camera2Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notiType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
        } else 0
        // A camera foreground service started from the background, or without the CAMERA
        // permission, is refused with a SecurityException from Android 14 on.
        try {
            startNotification(getString(R.string.intruder_photo), 7004, R.drawable.kawachx, notiType, 7004)
        } catch (e: SecurityException) {
            Log.d(TAG, "onStartCommand: ${e.message}")
        }
        val cameras = try {
            (getSystemService(CAMERA_SERVICE) as CameraManager).cameraIdList.toList()
        } catch (e: Exception) {
            emptyList()
        }
        Log.d(TAG, "onStartCommand: cameras $cameras, no picture taken")
        stopThisService()
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "Camera2Service"
    }
}
