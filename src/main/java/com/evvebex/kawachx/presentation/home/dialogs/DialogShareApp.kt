/*
 * Shows a dialog with no title that has close and share buttons. Share builds a send intent
 * holding the app's share text and routes it through the system chooser. onViewCreated binds the
 * layout before wiring the listeners, so the binding exists before any click uses it.
 */
package com.evvebex.kawachx.presentation.home.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogShareAppBinding
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.click
import javax.inject.Inject

class DialogShareApp : DialogFragment(R.layout.dialog_share_app) {

    private lateinit var binding: DialogShareAppBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogShareAppBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnClose.click {
            dismiss()
        }

        binding.btnShare.click {
            val shareIntent: Intent = Intent(Intent.ACTION_SEND)
            // The wildcard text type lets any app that accepts text offer itself as a target.
            shareIntent.type = "text/*"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_app_text)
            )
            // Wrapping the intent in a chooser shows the app picker every time instead of using a
            // saved default.
            val chooseIntent: Intent = Intent.createChooser(shareIntent, "Pick App to Share")
            startActivity(chooseIntent)
        }
    }
}
