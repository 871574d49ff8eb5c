/*
 * Records microphone audio in a foreground service and registers each recording in the database.
 * onStartCommand either starts a session or ends one. To start, startFs posts the notification and
 * enters the foreground, then setUpRecorder checks the permission, chooses an output and starts
 * MediaRecorder. The notification's stop action sends the service an intent with the stop action,
 * which calls stopRecording and then stopThisService. The recorder and parcelFd fields are opened
 * in setUpRecorder and closed either in stopRecording or on its error path.
 */
package com.evvebex.kawachx.data.other.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.db.dao.RecordingsDao
import com.evvebex.kawachx.domain.model.Recording
import com.evvebex.kawachx.presentation.main.MainActivity
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt generates the base class, and recordingsDao is injected during super.onCreate().
 */
@AndroidEntryPoint
class RecordingService : Hilt_RecordingService() {

    companion object {
        /**
         * This fixed request code, together with FLAG_CANCEL_CURRENT, makes each start replace the
         * previous stop PendingIntent.
         */
        private const val STOP_REQ_CODE = 989
        private const val TAG = "RecordingService"
        /**
         * Set true in onCreate and false in onDestroy, so other code can tell whether an instance
         * of the service exists.
         */
        var isServiceRunning = false
    }

    @Inject
    lateinit var recordingsDao: RecordingsDao

    private var recorder: MediaRecorder? = null
    private var parcelFd: ParcelFileDescriptor? = null
    /**
     * Ensures the EventBus stop event is posted at most once per service instance, because nothing
     * in this class resets it.
     */
    private var stoppedMode = false

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
    }

    override fun onDestroy() {
        isServiceRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Any intent without the stop action starts a new recording session.
        if (intent.action != null && intent.action == "action.stop.recording") {
            stopRecording()
            stopThisService()
            return START_NOT_STICKY
        }
        // The notification is posted and the service enters the foreground before the microphone
        // is opened.
        startFs()
        setUpRecorder()
        return START_NOT_STICKY
    }

    private fun startFs() {

        val stopIntent = Intent(applicationContext, RecordingService::class.java)
        stopIntent.action = "action.stop.recording"
        // FLAG_IMMUTABLE only exists from API 23, hence the version branch.
        val stopPi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getService(
                applicationContext,
                STOP_REQ_CODE,
                stopIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

        } else {
            PendingIntent.getService(
                applicationContext,
                STOP_REQ_CODE,
                stopIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }

        val notificationIntent = Intent(applicationContext, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, tapping the notification brings an existing MainActivity
        // forward instead of stacking a new copy.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val notificationPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                applicationContext, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                applicationContext, 0,
                notificationIntent, 0
            )
        }

        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        // Channels are required from API 26, and the channel ID is derived from the package name.
        val notification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.service_noti)
            val importance = NotificationManager.IMPORTANCE_LOW
            val CHANNEL_ID = packageName + ".channel"
            val notificationChannel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationChannel.description = getString(R.string.service_noti)
            val mBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            mNotificationManager.createNotificationChannel(notificationChannel)

            mBuilder.setSmallIcon(R.drawable.kawachx)
                .setColor(ContextCompat.getColor(applicationContext, R.color.black))
                .setContentTitle(getString(R.string.service_noti))
                .addAction(
                    R.drawable.ic_stop,
                    getString(R.string.clear),
                    stopPi
                )
                .setContentIntent(notificationPendingIntent)
                .build()
        } else {
            // Before API 26 the channel ID argument is ignored.
            NotificationCompat.Builder(applicationContext, "channel")
                .setSmallIcon(R.drawable.kawachx)
                .setContentTitle(getString(R.string.service_noti))
                .setContentText("")
                .addAction(R.drawable.ic_stop, "Stop", stopPi)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(notificationPendingIntent)
                .build()
        }

        // From API 30 the microphone service type is passed to startForeground, and 132 is the
        // notification ID used in both branches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            startForeground(132, notification)
        } else {
            startForeground(132, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        }
    }

    private fun setUpRecorder() {
        Log.d(TAG, "setUpRecorder: starting")
        // Runtime permissions only exist from API 23. Without the permission, no recorder is
        // created and the service stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                applicationContext,
                getString(R.string.grant_recording_permissions),
                Toast.LENGTH_LONG
            )
                .show()

            stopThisService()
            return
        }
        try {
            // MediaRecorder requires this order: source, then format, then encoder, then output,
            // then prepare() and start().
            recorder = MediaRecorder()
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            // From API 29 the recorder writes through a MediaStore descriptor, and parcelFd stays
            // open until stopRecording. If getRecordingOutputFile returns null, parcelFd!! throws
            // and the catch below runs.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                parcelFd = getRecordingOutputFile()
                recorder!!.setOutputFile(parcelFd!!.fileDescriptor)
            } else {
                // For example, an app name of "My App" gives "My_App_Rec_1700000000000.m4a".
                val recordingName = getString(R.string.app_name).replace(" ", "_") + "_Rec_" +
                        System.currentTimeMillis() + ".m4a"
                // Before API 29 the file goes directly into the public Music directory, under a
                // folder named after the app. The result of mkdirs is not checked.
                val savePath = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MUSIC +
                                File.separator + getString(R.string.app_name) + " Recordings"
                    ).toString()
                )

                if (!savePath.exists()) {
                    savePath.mkdirs()
                }

                val mFile = File(savePath, recordingName)
                // This branch stores the absolute file path as the recording's path.
                addRecordingToDb(mFile.toString(), recordingName)
                recorder!!.setOutputFile(mFile.toString())
            }

            Log.d(TAG, "setUpRecorder: ")
            recorder!!.prepare()
            recorder!!.start()
        } catch (e: Exception) {
            Log.d(TAG, "setUpRecorder: ${e.localizedMessage}")
            Log.d(TAG, "setUpRecorder: ${e.cause}")
            Toast.makeText(
                applicationContext,
                getString(R.string.recording_could_not_be_started),
                Toast.LENGTH_SHORT
            ).show()
            recorder?.release()
            recorder = null
            parcelFd?.close()
            stopThisService()
        }
    }

    // Creates a MediaStore audio entry (API 29+) and opens it for writing; null on older versions or failure
    private fun getRecordingOutputFile(): ParcelFileDescriptor? {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val values = ContentValues()
            values.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "Kawach_Rec_${System.currentTimeMillis()}.m4a"
            );
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp4");
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC +
                        File.separator + getString(R.string.app_name) + "Recordings"
            );

            // Inserts a row into the external audio collection, and that row's URI is then opened
            // for writing.
            val uri =
                contentResolver.insert(MediaStore.Audio.Media.getContentUri("external"), values)
            Log.d(
                TAG,
                "getRecordingOutputFile: ${values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)}"
            )
            // The database stores the content URI string here, not a file path; a failed insert
            // stores nothing.
            if (uri != null) addRecordingToDb(
                uri.toString(),
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            )
            // If uri is null, uri!! throws here. That throw is caught along with any open failure,
            // and the function returns null.
            return try {
                contentResolver.openFileDescriptor(uri!!, "rw")
            } catch (e: Exception) {
                Log.d(TAG, "getRecordingOutputFile: ${e.localizedMessage}")
                Log.d(TAG, "getRecordingOutputFile: ${e.cause}")
                return null
            }
        }
        return null
    }

    private fun addRecordingToDb(path: String, title: String) {
        // Each call creates a new scope with no dispatcher, so the insert runs on
        // Dispatchers.Default. The insert is not tied to the service's lifecycle.
        CoroutineScope(SupervisorJob()).launch {
            recordingsDao.addRecording(Recording(0L, title, path = path, date = Date()))
        }
    }

    /**
     * If no recorder exists, this skips the recorder steps but still closes the descriptor and may
     * post the event.
     */
    private fun stopRecording() {
        try {
            if (recorder != null) {
                // MediaRecorder.stop throws if no valid audio was captured. The exception is
                // logged and the recorder still released.
                recorder!!.stop()
                // Setting recorder to null after release means a repeated stop skips this block.
                recorder!!.reset()
                recorder!!.release()
                recorder = null
            }
        } catch (e: Exception) {
            Log.d(TAG, "stopRecording: ${e.localizedMessage}")
            recorder?.release()
            recorder = null
        }
        // The descriptor is closed only after the recorder has stopped, so the recorder has
        // finished writing through it.
        parcelFd?.close()
        parcelFd = null
        if (!stoppedMode) {
            // EventBus delivers this plain String to any registered subscriber that accepts a
            // String.
            EventBus.getDefault().post("action.stop.recording.check")
            stoppedMode = true
        }
    }
}
