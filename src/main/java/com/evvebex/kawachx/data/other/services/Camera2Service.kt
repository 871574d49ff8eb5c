package com.evvebex.kawachx.data.other.services

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Intruder photo, started by DeviceAdminSample after a failed unlock: takes one still with the
 * front camera (any camera if there is none) through Camera2, saves it as a JPEG in
 * Pictures/<app name> (below Q in the app's own Pictures folder) and stops. It also stops without a
 * photo when the CAMERA permission is missing, the camera fails, no image comes within
 * CAPTURE_TIMEOUT_MS, or "action.stop.camera.service" is posted.
 */
@AndroidEntryPoint
class Camera2Service : Hilt_Camera2Service() {

    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null

    private val timeout = Runnable { stopThisService() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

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
        // A capture already under way takes the photo for this start too.
        if (thread == null) takePhoto()
        return START_NOT_STICKY
    }

    private fun takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            stopThisService()
            return
        }
        val manager = getSystemService(CAMERA_SERVICE) as CameraManager
        val cameraId = try {
            manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            } ?: manager.cameraIdList.firstOrNull()
        } catch (e: Exception) {
            null
        }
        if (cameraId == null) {
            Log.d(TAG, "takePhoto: no camera")
            stopThisService()
            return
        }
        val characteristics = manager.getCameraCharacteristics(cameraId)
        val size = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height }
        if (size == null) {
            stopThisService()
            return
        }
        val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val workThread = HandlerThread(TAG).also { it.start() }
        thread = workThread
        val workHandler = Handler(workThread.looper)
        handler = workHandler
        workHandler.postDelayed(timeout, CAPTURE_TIMEOUT_MS)

        val imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 1)
        reader = imageReader
        imageReader.setOnImageAvailableListener({ r ->
            r.acquireLatestImage()?.use { image ->
                val buffer = image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                savePhoto(bytes)
            }
            stopThisService()
        }, workHandler)

        try {
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    camera = device
                    @Suppress("DEPRECATION")
                    device.createCaptureSession(listOf(imageReader.surface), object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(captureSession: CameraCaptureSession) {
                            session = captureSession
                            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                                addTarget(imageReader.surface)
                                set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                                set(CaptureRequest.JPEG_ORIENTATION, orientation)
                            }.build()
                            captureSession.capture(request, null, workHandler)
                        }

                        override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                            stopThisService()
                        }
                    }, workHandler)
                }

                override fun onDisconnected(device: CameraDevice) {
                    device.close()
                    stopThisService()
                }

                override fun onError(device: CameraDevice, error: Int) {
                    Log.d(TAG, "onError: $error")
                    device.close()
                    stopThisService()
                }
            }, workHandler)
        } catch (e: Exception) {
            Log.d(TAG, "takePhoto: ${e.message}")
            stopThisService()
        }
    }

    private fun savePhoto(bytes: ByteArray) {
        val name = "Intruder_${System.currentTimeMillis()}.jpg"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name)
                    )
                }
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
                contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
            } else {
                val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
                File(dir, name).writeBytes(bytes)
            }
            Log.d(TAG, "savePhoto: $name")
        } catch (e: Exception) {
            Log.d(TAG, "savePhoto: ${e.message}")
        }
    }

    @Subscribe
    fun checkAction(message: String) {
        if (message == "action.stop.camera.service") stopThisService()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        handler?.removeCallbacks(timeout)
        session?.close()
        camera?.close()
        reader?.close()
        thread?.quitSafely()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "Camera2Service"
        private const val CAPTURE_TIMEOUT_MS = 10_000L
    }
}
