/*
 * A dialog with two buttons. One closes it. The other reads a stored link each time it is tapped
 * and opens it with an ACTION_VIEW intent. It shows a short toast instead when the link is null or
 * empty, or when starting the activity throws.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.admin_warning_dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogAdminWarningBinding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.showShortToast

/**
 * Tells the user that the feature needs the app to be the device owner; the video button opens
 * the how-to link (pref HARDWARE_LINK).
 */
class DialogAdminWarning : DialogFragment(R.layout.dialog_admin_warning) {

    private lateinit var binding: DialogAdminWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the dialog has no title bar and
        // uses the MyDialog theme.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This binds to the view already inflated from the layout given to the constructor, so no
        // inflate call is needed.
        binding = DialogAdminWarningBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.installVideo.setOnClickListener {
            // The link is read on every tap rather than once, so a link stored while the dialog is
            // open is still used.
            val link = PrefsProvider(requireContext()).getString("HARDWARE_LINK")
            if (link.isNullOrEmpty()) {
                showShortToast(getString(R.string.no_link))
                return@setOnClickListener
            }
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                showShortToast(getString(R.string.no_browser))
            }
        }
    }
}
