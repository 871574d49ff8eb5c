/*
 * Shows a dialog with no title, styled with MyDialog, that has two actions. Close dismisses it,
 * and renew follows the home-to-activation navigation action.
 */
package com.evvebex.kawachx.presentation.home.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.Dialog15DaysBinding
import com.evvebex.kawachx.utils.click

class Dialog15Day : DialogFragment(R.layout.dialog_15_days) {

    private lateinit var binding: Dialog15DaysBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Dialog15DaysBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.click {
            dismiss()
        }
        binding.renewBtn.click {
            // This action only exists from the home destination, so the nav controller must be
            // there when renew is tapped or navigate throws.
            findNavController().navigate(R.id.action_homeFragment_to_activateKawachXFragment)
        }
    }


}
