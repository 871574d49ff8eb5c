/*
 * Shows a dialog with a feature's icon, a formatted title, its description and a close button.
 * newInstance puts the three values into the fragment arguments. onCreate reads them back into
 * fields and sets the no-title style. onViewCreated then binds the view and copies the fields into
 * the data-binding variables, so it relies on onCreate having run first.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.feature_info_dialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.DialogFeatureInfoBinding

class DialogFeatureInfo :
    DialogFragment(R.layout.dialog_feature_info) {

    private var title:String = ""
    private var info:String = ""
    private var icon:Int? = null

    private lateinit var binding: DialogFeatureInfoBinding
    companion object{
        fun newInstance(title:String, info:String, icon:Int): DialogFeatureInfo {
            // Kept in the arguments, so a fragment that the system recreates shows them too.
            return DialogFeatureInfo().apply {
                arguments = bundleOf("title" to title, "info" to info, "icon" to icon)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        title = requireArguments().getString("title", "")
        info = requireArguments().getString("info", "")
        // A missing icon key reads back as 0, so icon is not null after this line.
        icon = requireArguments().getInt("icon")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogFeatureInfoBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.icon=icon
        // The raw title is formatted into the what_is_ string resource instead of being shown as
        // given.
        binding.title=getString(R.string.what_is_,title)
        binding.info=info
        // The cross icon is the dialog's own close control.
        binding.ivCrossDialogBox.setOnClickListener{
            dismiss()
        }
    }

}
