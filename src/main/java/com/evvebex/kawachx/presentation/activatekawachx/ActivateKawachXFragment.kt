/*
 * Handles account activation and renewal for the user. Buttons submit a key, open a QR scanner
 * once camera permission is granted, pay through a UPI app and verify that payment, contact
 * support, log out, or pick a language. All work goes through an ActivationViewModel scoped to the
 * host activity. Two observed states from it, activation and payment verification, set a loading
 * flag and then either navigate to the security check screen or show an error toast. onViewCreated
 * binds the view before setListeners runs, and setListeners registers the observers last.
 */
package com.evvebex.kawachx.presentation.activatekawachx

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentActivateKawachXBinding
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.dialogs.askprompt.AskPrompt
import com.evvebex.kawachx.presentation.home.activation.ActivationViewModel
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.SafeClicking
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.logOut
import com.evvebex.kawachx.utils.showLongToast
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class ActivateKawachXFragment :
    Hilt_ActivateKawachXFragment(R.layout.fragment_activate_kawach_x) {
    val TAG = "ActivateKawachXFragment"

    @Inject
    lateinit var prefsProvider: PrefsProvider

    private lateinit var binding: FragmentActivateKawachXBinding

    private lateinit var activationViewModel: ActivationViewModel


    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. A
     * RESULT_OK from the UPI app is not proof of payment, so the toast hedges and sends the user
     * to support. Any other result code, including a cancel, counts as failure.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The "response" extra is only logged and never checked.
                val response = data?.getStringExtra("response")
                Log.d("GatewayTest", "data: $data $response")

                // Show message to the user and then open the WhatsApp chat
                showLongToast(this, "Payment Completed (If Paid), Please Click on Contact Support Button")

                // Open the WhatsApp chat
                Utils.openWhatsAppChat(requireContext())
            } else {
                showShortToast(this, "Payment Failed!")
            }
        }

    // Function to generate a random string of a specified length
    fun getRandomString(length: Int): String {
        // Draws from 62 characters with Kotlin's default Random, so length 20 yields a
        // 20-character mixed alphanumeric string.
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is already inflated through the constructor, so the binding only attaches to
        // the given view.
        binding = FragmentActivateKawachXBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() shares one view model instance with other fragments of the
        // same activity.
        activationViewModel = ViewModelProvider(requireActivity())[ActivationViewModel::class.java]

        // Only posts a string event; the effect depends on whichever EventBus subscriber handles
        // it.
        if (Utils.isAccountExpired(prefsProvider.getString("enddate"))) {
            EventBus.getDefault().post("action.stop.app.service")
        }

        // Assigned before the listeners so layout expressions can read the view model.
        binding.viewModel = activationViewModel
        setListeners()

    }

    private fun setListeners() {
        val daysUsed = Utils.daysUsed(prefsProvider)
        // Strictly greater than 100: 101 days used means renewal, exactly 100 does not. The
        // payment flow later reads isRenew to choose the amount.
        binding.isRenew = daysUsed > 100
        binding.apply {
            btnContinue.setOnClickListener {
                // A null return ignores the click; this guard starts every handler here.
                SafeClicking.safeClickSmallMethod() ?: return@setOnClickListener
                activationViewModel.submitKey()
            }
            logoutBtn.setOnClickListener {
                SafeClicking.safeClickSmallMethod() ?: return@setOnClickListener
                // logOut runs only from the confirm callback of this prompt.
                AskPrompt.newInstance(
                    getString(R.string.are_you_sure),
                    getString(R.string.logout_prompt),
                    getString(R.string.logout)
                ) {
                    logOut(prefsProvider)
                }.show(childFragmentManager, "logout")
            }
            qrCodeBtn.setOnClickListener {
                SafeClicking.safeClickSmallMethod() ?: return@setOnClickListener
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When permission is missing, the handler requests it and shows an error
                    // without navigating. After granting, the user must tap again.
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.CAMERA), 712
                    )
                    showShortToast(this@ActivateKawachXFragment, getString(R.string.permission_error))

                } else {
                    findNavController().navigate(
                        R.id.action_activateKawachXFragment_to_fragmentQrCode
                    )
                }
            }
            paymentBtn.setOnClickListener {
                SafeClicking.safeClickSmallMethod() ?: return@setOnClickListener
                // Option 1 verifies an existing payment; any other value starts a new UPI payment.
                val paymentOptionsDialog = PaymentOptionsDialog { selectedOption ->
                    when (selectedOption) {
                        1 -> {
                            verifyPayment()
                        }

                        else -> {

                            // isRenew is read from the binding inside apply, as set in
                            // setListeners.
                            val amount = if (isRenew) {
                                prefsProvider.getLong("RENEW_AMOUNT")
                            } else {
                                prefsProvider.getLong("mrp")
                            }

                            val adminUpi = prefsProvider.getString("UPI_ID")
                            val appName = requireContext().getString(R.string.app_name)
                            // One random value serves as both the tn and tr parameters, so every
                            // launch gets a fresh reference.
                            val tn = getRandomString(20)

                            val upiURI =
                                "upi://pay?pa=$adminUpi&pn=$appName&mc=&tn=PaymentForApp&am=$amount&mc=5411&cu=INR&tn=$tn&tr=$tn"

                            // Create an intent with the UPI URI
                            val upiIntent = Intent(Intent.ACTION_VIEW, Uri.parse(upiURI))


                            // Launching without a resolvable activity would throw, so the toast
                            // covers devices with no UPI app.
                            if (upiIntent.resolveActivity(requireContext().packageManager) != null) {
                                resultLauncher.launch(upiIntent)
                            } else {
                                // No application can handle this request
                                showShortToast(this@ActivateKawachXFragment, "No application available to handle this request!")
                            }
                        }
                    }
                }
                paymentOptionsDialog.show(childFragmentManager, "payment_options")
            }
            contactAndLocale.apply {
                contactSupportBtn.setOnClickListener {
                    SafeClicking.safeClickSmallMethod() ?: return@setOnClickListener

                    Utils.openWhatsAppChat(requireContext())
                }
            }
        }


        // Runs after the click handlers are attached, using the yellow spinner item layout.
        Utils.setupLanguageSpinner(requireActivity(), R.layout.spinner_item_yellow, binding.contactAndLocale.spinner, true)


        // Observers are attached with viewLifecycleOwner each time the view is created, so they
        // end with the view.
        setObservers()
    }


    /**
     * Called from payment option 1; the outcome arrives only through paymentVerificationState.
     */
    internal fun verifyPayment() {
        activationViewModel.verifyUserPayment()
    }

    private fun setObservers() {
        // Loading sets the flag and stops there. Success navigates and then toasts. Any other
        // state is cast to an Error and its raw message is shown.
        activationViewModel.paymentVerificationState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state is UIState.Loading

            if (binding.isLoading) return@observe
            if (state is UIState.Success) {
                findNavController().navigate(
                    R.id.action_activateKawachXFragment_to_fragment_security_check_new
                )

                showShortToast(this, getString(R.string.activation_success))
            } else {
                val error = state as UIState.Error<Boolean>
                showLongToast(this, error.message)
            }
        }

        // Same flow as above, but the success toast comes before navigation and errors are wrapped
        // in the data_update_error string.
        activationViewModel.activationState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state is UIState.Loading
            if (binding.isLoading) return@observe
            if (state is UIState.Success) {
                showShortToast(this, getString(R.string.activation_success))

                findNavController().navigate(
                    R.id.action_activateKawachXFragment_to_fragment_security_check_new
                )
            } else {
                val error = state as UIState.Error<Boolean>
                showLongToast(this, getString(R.string.data_update_error, error.message))
            }
        }
    }


}
