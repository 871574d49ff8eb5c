package com.evvebex.kawachx.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

/**
 * The app's preference store. Every instance opens the same file in device-protected storage
 * (from N on), whatever context it is built with, so values written through the injected
 * instance and through PrefsProvider(context) are the same values, also before the user unlocks.
 */
class PrefsProvider(context: Context) {

    private val prefs: SharedPreferences =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.createDeviceProtectedStorageContext() else context)
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getBool(key: String): Boolean = prefs.getBoolean(key, false)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /** -1 when the key is absent. */
    fun getLong(key: String): Long = prefs.getLong(key, -1L)

    fun getFloat(key: String): Float = prefs.getFloat(key, 0f)

    fun setBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun setString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun setFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    fun clear() = prefs.edit().clear().apply()

    private companion object {
        const val PREFS_NAME = "kawachx_prefs"
    }
}
