/*
 * Shows a choice of how emergency mode is triggered, saves the chosen EmergencyMethod ordinal
 * under the "EMERGENCY_MODE_METHOD" preference, then calls the caller's callback and dismisses.
 * Picking the volume-button method first requires the accessibility service to be enabled; if it
 * isn't, accessibility settings are opened and the dialog stays open with nothing saved. The
 * power-button choice saves at once.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogEmergencyModeMethodBinding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.constants.EmergencyMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmergencyModeMethodDialog : Hilt_EmergencyModeMethodDialog(R.layout.dialog_emergency_mode_method) {
    
    private lateinit var binding: DialogEmergencyModeMethodBinding

    /**
     * Set only by newInstance; if it is null, as for an instance built any other way, a choice is
     * still saved but no one is notified.
     */
    private var methodSelectedListener: MethodSelectedListener? = null
    
    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogEmergencyModeMethodBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        binding.btnVolume.click {
            // The volume button method relies on the accessibility service
            if (getAccessibilityPermission()) {
                // The enum ordinal is stored, so reordering EmergencyMethod entries would change
                // what previously saved values mean.
                prefsProvider.setInt("EMERGENCY_MODE_METHOD", EmergencyMethod.VOL_BUTTON_METHOD.ordinal)
                methodSelectedListener?.onMethodSelected()
                dismiss()
            }
        }

        binding.powerBtn.click {
            prefsProvider.setInt("EMERGENCY_MODE_METHOD", EmergencyMethod.POWER_BUTTON_METHOD.ordinal)
            methodSelectedListener?.onMethodSelected()
            dismiss()
        }

        binding.close.click {
            dismiss()
        }
    }

    /**
     * Returns true only when the service is already enabled; otherwise it launches the settings
     * screen and returns false, so the caller skips saving.
     */
    private fun getAccessibilityPermission(): Boolean {
        if (!Utils.isAccessibilityServiceEnabled(requireContext())) {
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(it, 7335)
            }
            return false
        } else
            return true
    }

    companion object {
        /**
         * Adapts the plain lambda into a MethodSelectedListener so the click handlers can call it
         * after saving.
         */
        fun newInstance(onMethodSelected: () -> Unit): EmergencyModeMethodDialog {
            return EmergencyModeMethodDialog().apply {
                methodSelectedListener = object : MethodSelectedListener {
                    override fun onMethodSelected() {
                        onMethodSelected.invoke()
                    }
                }
            }
        }
    }

    interface MethodSelectedListener {
        fun onMethodSelected()
    }
}
