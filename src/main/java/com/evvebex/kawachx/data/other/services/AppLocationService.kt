/*
 * Runs as a location-type foreground service built on a main-looper Handler and one
 * LocationListener. onStartCommand resets the per-request state and requests updates from every
 * enabled provider except passive. Both the listener and the timeout Runnable end in sendAndStop,
 * whose sent flag lets its body run once per start, so a fix and the timeout together still send
 * one batch. The SMS loop runs in its own IO coroutine that onDestroy does not cancel. The
 * companion's isRunning lets other code ask whether an instance exists.
 */
package com.evvebex.kawachx.data.other.services

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.evvebex.kawachx.R
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Finds the phone's location and texts it to the numbers in extra "numbers", with a message for
 * extra LOCATION_TYPE (SIM_CHANGE, EMERGENCY, other). The first fix within the accuracy set in
 * prefs (location_accuracy, metres) is sent; after FIX_TIMEOUT_MS the best fix so far, or the
 * last known one, is sent instead. Then the service stops.
 */
@AndroidEntryPoint
class AppLocationService : Hilt_AppLocationService() {

    @Inject
    lateinit var prefsProvider: PrefsProvider

    /**
     * Set only once a location permission is granted; while it is null, no updates were requested
     * and lastKnown returns null.
     */
    private var locationManager: LocationManager? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Most accurate fix seen since the last start; a smaller accuracy value means a tighter
     * radius.
     */
    private var best: Location? = null
    private var numbers: List<String> = emptyList()
    private var locationType: String? = null
    private var sent = false

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Keeps the fix with the smallest radius, e.g. a 40 m fix replaces a 75 m one, but a
            // 90 m fix does not.
            if (best == null || location.accuracy < best!!.accuracy) best = location
            // A pref of 0 or below falls back to 100 m.
            val wanted = prefsProvider.getInt("location_accuracy").takeIf { it > 0 } ?: 100
            // With 100 m wanted, a 75 m fix sends at once, while a 150 m fix only becomes best and
            // the service waits.
            if (location.accuracy <= wanted) sendAndStop()
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Fallback after FIX_TIMEOUT_MS when no fix has met the wanted accuracy.
     */
    private val timeout = Runnable { sendAndStop() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notiType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else 0
        startNotification(getString(R.string.sending_location), 7003, R.drawable.kawachx, notiType, 7003)
        // Null and blank entries are dropped; with no extra there are no recipients, yet the
        // service still locates and stops.
        numbers = intent?.getStringArrayExtra("numbers")?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()
        locationType = intent?.getStringExtra("LOCATION_TYPE")
        // A repeated start restarts the whole attempt: sent and best are reset, updates are
        // requested again and the timeout is re-armed from now.
        sent = false
        best = null
        requestLocation()
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, FIX_TIMEOUT_MS)
        return START_NOT_STICKY
    }

    private fun requestLocation() {
        // Either fine or coarse permission is enough. With neither on a first start,
        // locationManager stays null, so the timeout sends the location_unavailable text.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        try {
            for (provider in manager.getProviders(true)) {
                // Passive is skipped because it only relays fixes that other apps request.
                if (provider == LocationManager.PASSIVE_PROVIDER) continue
                // Updates come every second at any distance and are delivered on the main looper,
                // so the listener and the Handler share one thread and sent needs no lock.
                manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
        }
    }

    /**
     * Picks the newest last-known fix by time across enabled providers; it is null without a
     * manager or on SecurityException.
     */
    private fun lastKnown(): Location? = try {
        locationManager?.let { m -> m.getProviders(true).mapNotNull { m.getLastKnownLocation(it) }.maxByOrNull { it.time } }
    } catch (e: SecurityException) {
        null
    }

    private fun sendAndStop() {
        // Stops a second run when both the listener and the timeout fire, or when fixes were
        // already queued before removeUpdates.
        if (sent) return
        sent = true
        handler.removeCallbacks(timeout)
        locationManager?.removeUpdates(listener)
        // When reached by timeout, best may be worse than the wanted accuracy; lastKnown is used
        // only when no fix arrived at all.
        val location = best ?: lastKnown()
        // Coordinates go in as Double text, e.g. "12.9716" and "77.5946".
        val link = location?.let { getString(R.string.location_link, it.latitude.toString(), it.longitude.toString()) }
            ?: getString(R.string.location_unavailable)
        val name = prefsProvider.getString("name") ?: ""
        val message = when (locationType) {
            "SIM_CHANGE" -> getString(R.string.location_sms_sim_change, name, link)
            "EMERGENCY" -> getString(R.string.location_sms_emergency, name, link)
            else -> getString(R.string.location_sms_default, name, link)
        }
        // Captured in a local, so this batch keeps its list even if a new start assigns a new one
        // to numbers.
        val targets = numbers
        CoroutineScope(Dispatchers.IO).launch {
            // With three numbers, the last send starts about two seconds after the first.
            for (number in targets) {
                Utils.sendSms(applicationContext, number, message)
                // Sends are spaced one second apart.
                delay(1000)
            }
        }
        stopThisService()
    }

    /**
     * Clears the timeout and the updates in case the service is destroyed before sendAndStop has
     * run.
     */
    override fun onDestroy() {
        handler.removeCallbacks(timeout)
        locationManager?.removeUpdates(listener)
        isRunning = false
        super.onDestroy()
    }

    companion object {
        private const val FIX_TIMEOUT_MS = 60_000L
        /**
         * Held for the life of the process; a new process starts with false.
         */
        private var isRunning = false

        fun isServiceRunning(): Boolean = isRunning
    }
}
