/*
 * Edits a rest mode message and three number fields kept in PrefsProvider under REST_MODE_MSG and
 * REST_MODE_N_1 to REST_MODE_N_3. When the view is created, the fields are filled from the stored
 * values. Saving writes them back, runs onSaveClicked and dismisses, while closing drops any
 * edits.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogRestModeBinding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * onSaveClicked defaults to a no-op, so a dialog built without it still saves and dismisses.
 */
@AndroidEntryPoint
class RestModeDialog(private val onSaveClicked: () -> Unit = {}) :
    Hilt_RestModeDialog(R.layout.dialog_rest_mode) {
    private lateinit var binding: DialogRestModeBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogRestModeBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setUpBtnListeners()

        // A missing stored value shows as an empty field.
        binding.activationKeyEtv.setText(prefsProvider.getString("REST_MODE_MSG") ?: "")

        binding.rmNumber1.setText(prefsProvider.getString("REST_MODE_N_1") ?: "")
        binding.rmNumber2.setText(prefsProvider.getString("REST_MODE_N_2") ?: "")
        binding.rmNumber3.setText(prefsProvider.getString("REST_MODE_N_3") ?: "")

    }

    private fun setUpBtnListeners() {
        binding.btAction.click {
            // Only an empty message blocks saving. The number fields may be empty and are stored
            // as they are.
            if (binding.activationKeyEtv.text.isNullOrEmpty()) {
                showShortToast(getString(R.string.invalid_msg))
            } else {
                // The numbers are written before the message, and onSaveClicked runs only after
                // both writes.
                saveNumbers()
                prefsProvider.setString(
                    "REST_MODE_MSG",
                    "${binding.activationKeyEtv.text}"
                )
                onSaveClicked.invoke()
                dismiss()
            }
        }

        binding.close.click {
            dismiss()
        }
    }


    private fun saveNumbers() {
        prefsProvider.setString("REST_MODE_N_1", binding.rmNumber1.text?.toString())
        prefsProvider.setString("REST_MODE_N_2", binding.rmNumber2.text?.toString())
        prefsProvider.setString("REST_MODE_N_3", binding.rmNumber3.text?.toString())
    }
}
