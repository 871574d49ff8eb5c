// Stand-in for the country-picker library (not served on any registry): a dialog listing the countries that
// java.util.Locale knows, by English name, and handing the chosen one to the listener.
package com.yesterselga.countrypicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Locale

/** Receives the chosen country: English name, ISO 3166 alpha-2 code, alpha-3 code and a flag drawable (0: none). */
fun interface CountryPickerListener {
    fun onSelectCountry(name: String, code: String, iso3Code: String, flagDrawableResId: Int)
}

class CountryPicker : DialogFragment() {
    private var listener: CountryPickerListener? = null

    fun setListener(listener: CountryPickerListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val countries = Locale.getISOCountries().map { Locale("", it) }
            .sortedBy { it.getDisplayCountry(Locale.ENGLISH) }
        val dark = requireArguments().getString(ARG_THEME) == Theme.DARK.name
        return AlertDialog.Builder(
            requireContext(),
            if (dark) android.R.style.Theme_DeviceDefault_Dialog_Alert
            else android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        )
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setItems(countries.map { it.getDisplayCountry(Locale.ENGLISH) }.toTypedArray()) { _, which ->
                val country = countries[which]
                val iso3 = try { country.isO3Country } catch (e: Exception) { "" }
                listener?.onSelectCountry(country.getDisplayCountry(Locale.ENGLISH), country.country, iso3, 0)
            }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "dialogTitle"
        private const val ARG_THEME = "theme"

        fun newInstance(dialogTitle: String, theme: Theme): CountryPicker = CountryPicker().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, dialogTitle)
                putString(ARG_THEME, theme.name)
            }
        }
    }
}
