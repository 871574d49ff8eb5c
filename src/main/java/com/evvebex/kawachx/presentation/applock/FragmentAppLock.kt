/*
 * A lock screen that asks for the four-character PIN stored under "pin" and then routes on account
 * expiry. The PIN can be typed into passcodeEtv, which is checked as soon as it holds four trimmed
 * characters. Keypad views can also call onClick, which appends their text to binding.password.
 * btnContinue checks the entry explicitly and shows a toast on a mismatch. Logging out first asks
 * for confirmation.
 */
package com.evvebex.kawachx.presentation.applock

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentAppLockBinding
import com.evvebex.kawachx.presentation.dialogs.askprompt.AskPrompt
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.logOut
import com.evvebex.kawachx.utils.showLongToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentAppLock : Hilt_FragmentAppLock(R.layout.fragment_app_lock), View.OnClickListener {
    /**
     * Assigned in onViewCreated. onStart and onClick read it, so both depend on the view already
     * having been created.
     */
    lateinit var binding: FragmentAppLockBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the spinner and the support button are set up again each
        // time the fragment becomes visible.
        Utils.setupLanguageSpinner(
            requireActivity(),
            R.layout.spinner_item_yellow,
            binding.contactAndLocale.spinner, true
        )

        binding.contactAndLocale.contactSupportBtn.click {
            Utils.openWhatsAppChat(requireContext())
        }
    }

    /**
     * Reads "enddate" and takes one of two navigation actions: activation when the account has
     * expired, the security check otherwise.
     */
    private fun checkExpiry(prefsProvider: PrefsProvider) {
        val navController = findNavController()
        if (Utils.isAccountExpired(prefsProvider.getString("enddate"))) {
            navController.navigate(R.id.action_fragment_app_lock_to_activateKawachXFragment)
        } else {
            navController.navigate(R.id.action_fragment_app_lock_to_fragment_security_check_new)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAppLockBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // setup observes
        setupObservers()
        binding.passcodeEtv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // A wrong four-character entry does nothing here and shows no message. Only
                    // btnContinue gives feedback.
                    if (it.toString().trim().length == 4) {
                        if (it.toString() == prefsProvider.getString("pin")) {
                            checkExpiry(prefsProvider)
                        }
                    }
                }
            }

        })
        binding.btnContinue.click {
            // An empty field or any text unequal to the stored PIN shows the toast. Only an exact
            // match goes on to the expiry check.
            if (binding.passcodeEtv.text?.toString().isNullOrEmpty() ||
                binding.passcodeEtv.text?.toString() != prefsProvider.getString("pin")
            ) {
                showLongToast(getString(R.string.pin_does_n_t_match))
            } else {
                checkExpiry(prefsProvider)
            }
        }


        binding.logoutBtn.setOnClickListener {
            AskPrompt.newInstance(
                getString(R.string.are_you_sure),
                getString(R.string.logout_prompt),
                getString(R.string.logout)
            ) {
                // Runs only when the user confirms in the prompt. Dismissing it leaves the session
                // as it is.
                logOut(prefsProvider)
            }.show(childFragmentManager, "logout")
        }
    }


    private fun setupObservers() {

    }

    override fun onClick(v: View) {
        // A null password starts as empty, and each tapped view's text is appended. For example,
        // "12" followed by a tap on "3" gives "123". v must be a TextView, or the cast throws.
        var password = binding.password ?: ""
        password += (v as TextView).text.toString()
        binding.password = password

    }

}
