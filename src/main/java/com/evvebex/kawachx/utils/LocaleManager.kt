/*
 * Stores the app language in `PrefsProvider` under `"LANGUAGE"` and returns a context whose
 * resources use it. `setLocale` reads the stored value, falling back to the device language, then
 * passes it to `setNewLocale`, which writes it back and applies it. Applying it also changes the
 * process-wide default `Locale`.
 */
package com.evvebex.kawachx.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import java.util.Locale

object LocaleManager {

    fun getPersistentLanguage(prefsProvider: PrefsProvider): String {
        // With nothing stored, the device default language is returned, for example `"en"`.
        return prefsProvider.getString("LANGUAGE") ?: Locale.getDefault().language

    }

    fun setLocale(context: Context?): Context? {
        return if (context != null){
            val prefs = PrefsProvider(context)
            val lang = getPersistentLanguage(prefs)
            setNewLocale(context, prefs, lang)
        }else null
    }

    /**
     * Persists first, then applies, so the next `setLocale` reads this language.
     */
    fun setNewLocale(context: Context?, prefsProvider: PrefsProvider, language: String?): Context? {
        persistLanguage(prefsProvider, language)
        return updateResources(context, language)
    }

    private fun persistLanguage(prefs: PrefsProvider, language: String?) {
        prefs.setString("LANGUAGE", language)
    }

    /**
     * From N, returns a new context built from a copied configuration and leaves the original's
     * resources untouched. Below N, it changes the existing `Resources` in place and returns the
     * same context.
     */
    private fun updateResources(context: Context?, language: String?): Context? {

        val locale = Locale(language!!)
        Locale.setDefault(locale)
        val res: Resources? = context?.resources
        val configuration = Configuration(res?.configuration)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            configuration.setLocale(locale)
            context?.createConfigurationContext(configuration)
        } else {
            configuration.locale = locale
            res?.updateConfiguration(configuration, res.displayMetrics)
            context
        }
    }
}
