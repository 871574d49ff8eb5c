/*
 * Offers a choice between two pocket mode sensors and stores the chosen entry of the
 * pocket_mode_sensors string array under the "pocket_mode_pref" key in PrefsProvider. Each sensor
 * button writes that preference, then runs the callback given to newInstance, then dismisses. The
 * close button only dismisses and writes nothing. Building the dialog through newInstance is what
 * attaches the callback.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogAntiPocketBinding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogAntiPocket : Hilt_DialogAntiPocket(R.layout.dialog_anti_pocket) {
    private lateinit var binding: DialogAntiPocketBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider
    private var submitClickListener: SubmitClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding wraps the already inflated layout, so it must be set before any listener
        // below touches its views.
        binding = DialogAntiPocketBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // This button stores index 0 of the sensor array, while the proximity button below stores
        // index 1.
        binding.btnLight.click {
            prefsProvider.setString(
                "pocket_mode_pref",
                resources.getStringArray(R.array.pocket_mode_sensors)[0]
            )
            // This runs after the write, so the callback can read the new value. It is skipped
            // when the dialog was built without newInstance.
            submitClickListener?.onSubmitted()
            dismiss()
        }

        binding.proxBtn.click {
            prefsProvider.setString(
                "pocket_mode_pref",
                resources.getStringArray(R.array.pocket_mode_sensors)[1]
            )
            submitClickListener?.onSubmitted()
            dismiss()
        }

        binding.close.click { dismiss() }
    }

    interface SubmitClickListener {
        fun onSubmitted()
    }

    companion object {
        fun newInstance(onSubmitted: () -> Unit): DialogAntiPocket {
            val dialog = DialogAntiPocket()
            dialog.submitClickListener = object : SubmitClickListener {
                override fun onSubmitted() {
                    onSubmitted.invoke()
                }
            }
            return dialog
        }
    }
}
