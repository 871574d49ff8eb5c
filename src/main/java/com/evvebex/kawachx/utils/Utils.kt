package com.evvebex.kawachx.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.SmsManager
import android.telephony.SmsMessage
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.evvebex.kawachx.BuildConfig
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.services.AccessibilityKeyDetector
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Helpers that screens, services and receivers share. Membership dates are stored as
 * "yyyy-MM-dd"; a missing or unreadable end date counts as expired.
 */
object Utils {
    private const val TAG = "Utils"
    private const val CHANNEL_ID = "general"

    /** The request timestamp (seconds) and the MD5 hex of timestamp + app secret. */
    fun getMd5(): Pair<Long, String> {
        val ts = System.currentTimeMillis() / 1000
        val digest = MessageDigest.getInstance("MD5").digest((ts.toString() + BuildConfig.APP_SECRET).toByteArray())
        return ts to String.format("%032x", BigInteger(1, digest))
    }

    fun haveNetworkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Lists the app's languages; choosing another one stores it and, if asked, recreates the screen. */
    fun setupLanguageSpinner(activity: Activity, itemLayout: Int, spinner: AppCompatSpinner, recreate: Boolean) {
        val codes = activity.resources.getStringArray(R.array.language_codes)
        spinner.adapter = ArrayAdapter.createFromResource(activity, R.array.language_names, itemLayout)
        val prefs = PrefsProvider(activity)
        val current = LocaleManager.getPersistentLanguage(prefs)
        spinner.setSelection(codes.indexOf(current).coerceAtLeast(0), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (codes[position] == LocaleManager.getPersistentLanguage(prefs)) return
                LocaleManager.setNewLocale(activity, prefs, codes[position])
                if (recreate) activity.recreate()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** Opens a WhatsApp chat with the support number that the company data gave. */
    fun openWhatsAppChat(context: Context) {
        val number = PrefsProvider(context).getString("service_number")?.filter { it.isDigit() }
        if (number.isNullOrEmpty()) {
            Toast.makeText(context, R.string.support_unavailable, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.support_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    fun sendSms(context: Context, number: String?, text: String) {
        if (number.isNullOrBlank()) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "sendSms: no SEND_SMS permission")
            return
        }
        try {
            @Suppress("DEPRECATION") val sms = SmsManager.getDefault()
            // A text that fits one SMS (160 GSM or 70 Unicode characters) goes whole; longer ones in parts.
            if (SmsMessage.calculateLength(text, false)[0] <= 1) sms.sendTextMessage(number, null, text, null, null)
            else sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null)
        } catch (e: Exception) {
            Log.e(TAG, "sendSms", e)
        }
    }

    private fun parseDate(date: String?): Date? = try {
        date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(it) }
    } catch (e: Exception) {
        null
    }

    private fun daysBetween(from: Date, to: Date) = TimeUnit.MILLISECONDS.toDays(to.time - from.time)

    /** Whole days from today to the end date; negative once it has passed, and -1 with no date. */
    fun expiryDaysLeft(endDate: String?): Long {
        val end = parseDate(endDate) ?: return -1
        val today = parseDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))!!
        return daysBetween(today, end)
    }

    /** Expired from the day after the end date, or when there is no end date. */
    fun isAccountExpired(endDate: String?): Boolean = expiryDaysLeft(endDate) < 0

    fun daysUsed(prefsProvider: PrefsProvider): Long {
        val start = parseDate(prefsProvider.getString("startdate")) ?: return 0
        return daysBetween(start, Date())
    }

    /** The share of the membership period already used, 0 to 100. */
    fun getProgressFromDates(endDate: String?, startDate: String?): Int {
        val end = parseDate(endDate) ?: return 0
        val start = parseDate(startDate) ?: return 0
        val total = end.time - start.time
        if (total <= 0) return 100
        return ((System.currentTimeMillis() - start.time) * 100 / total).coerceIn(0, 100).toInt()
    }

    fun generalNotification(title: String?, body: String?, icon: Int, context: Context) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(System.currentTimeMillis().toInt(), notification)
        } catch (e: SecurityException) {
            Log.d(TAG, "generalNotification: ${e.message}")
        }
    }

    fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        val name = "${context.packageName}/${AccessibilityKeyDetector::class.java.name}"
        return enabled.split(':').any { it.equals(name, true) }
    }

    /** True when GPS or network location is switched on. */
    fun canGetLocation(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Saves the bitmap as a PNG in the cache and answers its content URI, or null on failure. */
    fun saveBitmapAndGetUri(context: Context, id: Long, bitmap: Bitmap): Uri? = try {
        val file = File(context.cacheDir, "qr_$id.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, "com.evvebex.kawachx.provider", file)
    } catch (e: Exception) {
        Log.e(TAG, "saveBitmapAndGetUri: ${e.message}")
        null
    }

    fun getFirstName(prefsProvider: PrefsProvider): String =
        prefsProvider.getString("name")?.trim()?.split(" ")?.first() ?: ""

    /** Whether the number is one of the user's emergency contacts (EM_1 to EM_3), by its last ten digits. */
    fun isRestModeEmergencyNumber(number: String?, prefsProvider: PrefsProvider): Boolean {
        val digits = number?.filter { it.isDigit() }?.takeLast(10)
        if (digits.isNullOrEmpty()) return false
        return listOf("EM_1", "EM_2", "EM_3").any {
            prefsProvider.getString(it)?.filter { c -> c.isDigit() }?.takeLast(10) == digits
        }
    }
}
