/*
 * Reads the User passed in the "user" argument and lets the user fill in name, mobile, PIN and
 * gender. On submit it forwards a copy of that User with these four fields replaced. Validation
 * and navigation both run inside the submit click handler, so nothing leaves this screen until the
 * three text fields pass.
 */
package com.evvebex.kawachx.presentation.login.user_details_step_1

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.AuthUserDetailsFragmentBinding
import com.evvebex.kawachx.domain.model.User
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast

/**
 * Step 1 of a new user's details: name, mobile, PIN and gender, handed on in the "user" argument
 * to step 2, which submits them with the address and emergency numbers.
 */
class AuthUserDetailsFragment : Fragment(R.layout.auth_user_details_fragment) {

    private lateinit var binding: AuthUserDetailsFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AuthUserDetailsFragmentBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment is opened without a "user" argument. Fields not edited
        // here pass through copy() unchanged.
        val user = requireArguments().getParcelable<User>("user")!!
        binding.user = user
        // The gender choices come from R.array.genders, and the text of the selected entry is what
        // gets stored on submit.
        binding.spinnerGender.adapter =
            ArrayAdapter.createFromResource(requireContext(), R.array.genders, R.layout.spinner_item_yellow)
        binding.lySubmitBtn.click {
            val name = binding.nameEtv.text.toString().trim()
            val mobile = binding.mobileEtv.text.toString().trim()
            val pin = binding.pinEtv.text.toString().trim()
            // Only the first empty field is reported: if name and mobile are both blank, just
            // invalid_name is shown. Because of trim(), input made only of spaces counts as empty.
            when {
                name.isEmpty() -> showShortToast(getString(R.string.invalid_name))
                mobile.isEmpty() -> showShortToast(getString(R.string.invalid_mobile))
                pin.isEmpty() -> showShortToast(getString(R.string.invalid_pin))
                else -> findNavController().navigate(
                    R.id.userDetails2Fragment,
                    bundleOf(
                        "user" to user.copy(
                            name = name, mobile = mobile, pin = pin,
                            gender = binding.spinnerGender.selectedItem.toString()
                        )
                    )
                )
            }
        }
        Utils.setupLanguageSpinner(requireActivity(), R.layout.spinner_item_yellow, binding.contactAndLocale.spinner, true)
        binding.contactAndLocale.contactSupportBtn.click {
            Utils.openWhatsAppChat(requireContext())
        }
    }
}
