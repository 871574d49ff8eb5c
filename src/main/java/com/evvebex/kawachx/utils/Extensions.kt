/*
 * Helpers shared across the app for foreground services, closing system dialogs, forcing media
 * volume to maximum, toasts and snackbars, view visibility and logging out.
 * `startForeGroundHandled` launches a service. On O and later it uses `startForegroundService`, so
 * the service must then call `startNotification` soon after to promote itself with
 * `startForeground`. `stopThisService` undoes that promotion and stops the service.
 * `lastTimeClicked` is global state that every caller of `singleClick` shares. The functions after
 * the extensions wrap them with the receiver passed as a plain first argument.
 */
package com.evvebex.kawachx.utils

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.LiveDataUpdateService
import com.evvebex.kawachx.presentation.splash.SplashActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

private const val TAG = "Extensions"

/**
 * Holds the `elapsedRealtime` of the last accepted click; one value for the whole process, so a
 * click on any view starts the 100 ms window for all of them.
 */
var lastTimeClicked: Long = 0

/**
 * Writes each field at debug level under the caller's tag. The last line also makes
 * `printStackTrace` write the full trace to standard error, and interpolates its return value.
 */
fun Exception.logAll(tag: String) {
    Log.d(tag, "logAll->localizedMessage: ${this.localizedMessage}")
    Log.d(tag, "logAll->cause: ${this.cause}")
    Log.d(tag, "logAll->message: ${this.message}")
    Log.d(tag, "logAll->stackTrace: ${this.stackTrace}")
    Log.d(tag, "logAll->stackTrace: ${this.printStackTrace()}")
}

fun View.click(listener: View.OnClickListener) {

    setOnClickListener(listener)
}

/**
 * Accepts a click only when at least 100 ms have passed since the last accepted one. For example,
 * after acceptance at 5000, a call at 5050 returns false and leaves the time unchanged, while a
 * call at 5100 returns true and stores 5100. `elapsedRealtime` is monotonic, so changing the wall
 * clock does not affect the window.
 */
fun singleClick(): Boolean {
    if (SystemClock.elapsedRealtime() - lastTimeClicked < 100) {
        return false
    }
    lastTimeClicked = SystemClock.elapsedRealtime()
    return true
}

/**
 * Builds the notification, marks `LiveDataUpdateService` running when that is the caller, then
 * promotes the service to the foreground under notification `id`. `priority` is used only below O,
 * and `importance` only from O.
 */
fun Service.startNotification(
    notiTitle: String,
    channelId: Int,
    notiIcon: Int,
    serviceType: Int,
    id: Int,
    priority: Int = Notification.PRIORITY_HIGH,
    importance: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManager.IMPORTANCE_HIGH else Notification.PRIORITY_DEFAULT,
    isStoppable: Boolean = false,
    stopAction: String? = null
) {

    Log.d("checkServiceFlow", "log->: startNotification: ${this::class.java.simpleName}")

    // From O on, a notification must name a channel. The channel id is packageName + channelId,
    // so id 3 in package "a.b" gives "a.b3". Each service that passes the same channelId shares
    // that channel.
    val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(
                packageName + channelId,
                notiTitle,
                importance
            )
        )
        // No priority is set here; from O the channel's importance decides how the notification is
        // shown.
        Notification.Builder(applicationContext, packageName + channelId)
            .setContentTitle(notiTitle)
            .setSmallIcon(notiIcon).setAutoCancel(false)
            .apply {
                // The stop button appears only when `isStoppable` is true and `stopAction` is
                // non-null. Tapping it starts this same service class with `stopAction` as the
                // intent action, so the service's `onStartCommand` must recognise that action.
                // `FLAG_IMMUTABLE` gives the `PendingIntent` the explicit mutability that S and
                // later demand.
                if (isStoppable && stopAction != null)
                    addAction(
                        Notification.Action.Builder(
                            Icon.createWithResource(applicationContext, notiIcon),
                            getString(R.string.stop),
                            PendingIntent.getService(
                                applicationContext,
                                0,
                                Intent(applicationContext, javaClass).also {
                                    it.action = stopAction
                                },
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        ).build()
                    )
            }
            .build()
    } else {
        // Before O there are no channels, so `setPriority` controls how prominently the
        // notification is shown.
        Notification.Builder(applicationContext)
            .setContentTitle(notiTitle)
            .setSmallIcon(notiIcon).setAutoCancel(false)
            .setPriority(priority)
            .apply {
                // Same stop button as above, built with the int-icon `addAction` form and no
                // `PendingIntent` flags.
                if (isStoppable && stopAction != null)
                    addAction(
                        notiIcon,
                        getString(R.string.stop),
                        PendingIntent.getService(
                            applicationContext,
                            0,
                            Intent(applicationContext, javaClass).also {
                                it.action = stopAction
                            },
                            0
                        )
                    )
            }
            .build()
    }
    // The match is by simple class name. The state is set before `startForeground` runs, so it
    // already reads `SERVICE_RUNNING` even if the call below throws and is caught.
    if (this::class.java.simpleName == LiveDataUpdateService::class.java.simpleName) {
        LiveDataUpdateService.setServiceState(
            ServiceState.SERVICE_RUNNING
        )
    }
    // The overload that takes serviceType exists only from Q. Below Q the two-argument form is
    // used and serviceType is ignored.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        Log.d("checkServiceFlow", "log->: startForeground: ${this::class.java.simpleName}")
        startForeground(id, notification)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // From S, a start from the background can throw
        // `ForegroundServiceStartNotAllowedException`. It is caught and printed, and the service
        // carries on without foreground status.
        try {
            startForeground(id, notification, serviceType)
        } catch (e: RemoteException) {
            e.printStackTrace()
        } catch (e: ForegroundServiceStartNotAllowedException) {
            e.printStackTrace()
        }
    } else {
        // Q to R: the type-taking overload applies, and only `RemoteException` is caught.
        try {
            Log.d("checkServiceFlow", "log->: startForeground: ${this::class.java.simpleName}")
            startForeground(id, notification, serviceType)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
}

/**
 * From O, removes the foreground status and its notification before `stopSelf`; below O only
 * `stopSelf` runs.
 */
fun Service.stopThisService() {

    Log.d("checkServiceFlow", "log->: stopThisService ${this::class.java.simpleName}")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } catch (e: RemoteException) {
        }
    }
    stopSelf()
}

/**
 * Below S, broadcasts `ACTION_CLOSE_SYSTEM_DIALOGS` to dismiss open system dialogs and shades,
 * swallowing every exception; from S the broadcast is skipped. When `soundChange` is true, it then
 * unmutes `STREAM_MUSIC` and sets it to maximum.
 */
fun Service.closeDialogAndSound(soundChange: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        try {
            sendBroadcast(closeDialog)
        } catch (e: SecurityException) {
        } catch (ig: Exception) {

        }
    }

    if (!soundChange) return
    val audioManager: AudioManager =
        this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // When the volume is fixed, only the toast runs later on the main thread, and the method
    // returns before touching STREAM_MUSIC.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (Utils.isAccessibilityServiceEnabled(this@closeDialogAndSound) && audioManager.isVolumeFixed) {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_ACCESSIBILITY,
                AudioManager.ADJUST_RAISE,
                0
            )
            // Toasts must be shown from the main thread, so this is dispatched to
            // `Dispatchers.Main` and works whichever thread called the method.
            CoroutineScope(Dispatchers.Main).launch {
                this@closeDialogAndSound.showShortToast(
                    "Device Problem: Fixed Volume by Hardware"
                )
            }
            return
        }
    }
    // Unmutes first, using `setStreamMute` below M. All volume calls pass flags 0, so no volume UI
    // or feedback sound appears.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC,
        AudioManager.ADJUST_UNMUTE,
        0
    )
    else audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
    // Sets music volume to the stream's own maximum index, whatever that is on the device.
    audioManager.setStreamVolume(
        AudioManager.STREAM_MUSIC,
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
        0
    )
    audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC,
        AudioManager.ADJUST_RAISE,
        0
    )
}

/**
 * Receiver form of the service version, using the given `context`. Here `isVolumeFixed` is checked
 * on every version, no toast is shown, and any exception during that check is swallowed, after
 * which the music stream is still raised.
 */
fun BroadcastReceiver.closeDialogAndSound(soundChange: Boolean, context: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        try {
            context.sendBroadcast(closeDialog)
        } catch (e: SecurityException) {
        } catch (ig: Exception) {

        }
    }
    if (!soundChange) return
    val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    try {
        if (audioManager.isVolumeFixed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Utils.isAccessibilityServiceEnabled(
                    context
                )
            )
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_ACCESSIBILITY,
                    AudioManager.ADJUST_RAISE,
                    0
                )

            // Returns whenever the volume is fixed, whether or not the accessibility stream was
            // raised.
            return
        }
    } catch (_: Exception) {
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC,
        AudioManager.ADJUST_UNMUTE,
        0
    )
    else audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
    audioManager.setStreamVolume(
        AudioManager.STREAM_MUSIC,
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
        0
    )
    audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC,
        AudioManager.ADJUST_RAISE,
        0
    )
}

/**
 * `Snackbar.make` looks up a suitable parent from `root`, so `root` must be attached to the view
 * hierarchy.
 */
fun Fragment.showShortSnackBar(root: View, message: String) {
    Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * `requireContext` throws `IllegalStateException` if the fragment is not attached.
 */
fun Fragment.showLongToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun Fragment.showShortToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Uses the application context, so the toast does not depend on any activity's lifecycle.
 */
fun Service.showShortToast(message: String) {
    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun AppCompatActivity.showShortToast(message: String) {
    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showLongSnackBar(root: View, message: String) {
    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
}


/**
 * Clears stored preferences, starts Google sign-out, posts the string event
 * `"action.stop.app.service"` to `EventBus` subscribers, relaunches `SplashActivity` in a fresh
 * task and finishes the host activity. Sign-out returns a Task that is not awaited here, so the
 * splash screen can open before it completes. The fragment must be attached, or `requireContext`
 * and `requireActivity` throw.
 */
fun Fragment.logOut(prefsProvider: PrefsProvider) {
    prefsProvider.clear()
    val googleSignInClient = GoogleSignIn.getClient(
        /* context = */ requireContext(),
        /* fallbackOptions = */ GoogleSignInOptions.DEFAULT_SIGN_IN
    )
    googleSignInClient.signOut()

    EventBus.getDefault().post("action.stop.app.service")
    startActivity(
        Intent(requireActivity(), SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    requireActivity().finish()

}

/**
 * Uses the passed context rather than the dialog's own.
 */
fun DialogFragment.showLongToast(context: Context, message: String) {

    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * True only for a non-null string of length at least one; whitespace such as `" "` counts as
 * non-empty.
 */
fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

/**
 * From O, posts to the main looper, so the start happens after this returns, and the listed
 * exceptions are caught there. Below O, `startService` runs synchronously on the calling thread.
 */
fun startForeGroundHandled(context : Context, serviceIntent : Intent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Handler(Looper.getMainLooper()).post {//Ensure called in main thread
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    context.startForegroundService(serviceIntent)
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    // App not in a valid state to start foreground service
                } catch (e: RemoteException) {
                }
            } else {
                try {
                    context.startForegroundService(serviceIntent)
                } catch (e: RemoteException) {
                }
            }
        }
    } else {
        context.startService(serviceIntent)
    }
}

// The forms in which the callers call the extensions above: the receiver passed as the first argument
// (JVM names apart from the extensions, whose signatures they share).
@JvmName("logAllOf")
fun logAll(e: Exception, tag: String) = e.logAll(tag)

@JvmName("clickOf")
fun click(view: View, listener: View.OnClickListener) = view.click(listener)

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(value: String?) = value.isNotNullOrEmpty()

@JvmName("showShortToastOf")
fun showShortToast(fragment: Fragment, message: String) = fragment.showShortToast(message)

@JvmName("showLongToastOf")
fun showLongToast(fragment: Fragment, message: String) = fragment.showLongToast(message)

@JvmName("stopThisServiceOf")
fun stopThisService(service: Service) = service.stopThisService()

@JvmName("closeDialogAndSoundOf")
fun closeDialogAndSound(service: Service, soundChange: Boolean) = service.closeDialogAndSound(soundChange)

@JvmName("closeDialogAndSoundOf")
fun closeDialogAndSound(receiver: BroadcastReceiver, soundChange: Boolean, context: Context) =
    receiver.closeDialogAndSound(soundChange, context)

/**
 * Has no `JvmName`; `priority` and `importance` take their defaults.
 */
fun startNotification(
    service: Service, notiTitle: String, channelId: Int, notiIcon: Int, serviceType: Int, id: Int,
    isStoppable: Boolean = false, stopAction: String? = null
) = service.startNotification(notiTitle, channelId, notiIcon, serviceType, id, isStoppable = isStoppable, stopAction = stopAction)

/**
 * This extension has the same JVM signature, `(Context, Intent)`, as the top-level function it
 * calls, so the distinct `JvmName` is required.
 */
@JvmName("startForeGroundHandledOn")
fun Context.startForeGroundHandled(serviceIntent: Intent) = startForeGroundHandled(this, serviceIntent)
