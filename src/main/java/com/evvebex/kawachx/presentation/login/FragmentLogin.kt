/*
 * Runs the login screen, which signs users in with Google or a manual form and moves them to the
 * next screen. onCreate registers the activity-result launcher, and setUpViews launches it with
 * the Google client's sign-in intent. Both sign-in paths pass the device's admin status and IMEI
 * to AuthViewModel. setUpObservers watches its loginState: a new user is sent to the details
 * screen, and a returning user gets preferences written before checkExpiry picks the next screen.
 */
package com.evvebex.kawachx.presentation.login

import android.content.Intent
import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentLoginBinding
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentLogin : Hilt_FragmentLogin(R.layout.fragment_login) {

    private val TAG: String = "FragmentLogin"
    private lateinit var binding: FragmentLoginBinding
    private var googleLauncher: ActivityResultLauncher<Intent>? = null
    private var googleSignInClient: GoogleSignInClient? = null


    private val authViewModel: AuthViewModel by viewModels()

    @Inject
    lateinit var prefsProvider: PrefsProvider

    /**
     * Acts only while the current destination is still the login screen, so a repeat call after
     * leaving does nothing. An expired "enddate" goes to activation even if the app-lock flag is
     * set. Otherwise the lock flag picks the app-lock screen, and everything else goes to the
     * security check.
     */
    private fun checkExpiry() {
        val navController = findNavController()
        val navigation = navController
        // checkNotNull throws IllegalStateException if the controller has no current destination
        // yet.
        val destId: Int = checkNotNull(navController.currentDestination).id
        if (destId == R.id.fragment_login) {

            if (Utils.isAccountExpired(prefsProvider.getString("enddate"))) {
                navigation.navigate(R.id.action_fragment_login_to_activateKawachXFragment)
            } else {
                if(prefsProvider.getBool("IS_APP_LOCKED")){
                    navigation.navigate(R.id.action_fragment_login_to_fragment_app_lock)
                }else{
                    // Any exception from this navigation is swallowed, so a failure leaves the
                    // user on the login screen with no message.
                    try {
                        navigation.navigate(R.id.action_fragment_login_to_fragment_security_check_new)
                    } catch (e:Exception){

                    }
                }

            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before anything else runs, because the observers, setUpViews and
        // onStart all read it.
        binding = FragmentLoginBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)


        // A user who is already logged in is routed at once, and the views and observers are still
        // set up afterwards.
        if (authViewModel.isLoggedIn()) {
            checkExpiry()
        }


        setUpViews()
        setUpObservers()



    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the spinner and the support-button click are set up again
        // each time the fragment becomes visible.
        Utils.setupLanguageSpinner(requireActivity(),R.layout.spinner_item_yellow,binding.contactAndLocale.spinner,true)
        click(binding.contactAndLocale.contactSupportBtn){
            Utils.openWhatsAppChat(requireContext())
        }
    }

    private fun setUpObservers() {
        authViewModel.loginState.observe(viewLifecycleOwner) { result ->
            Log.d(TAG, "setUpObservers: $result")
            binding.isLoading = result.isSigningIn

            // Each emission first updates the loading flag; an in-progress emission stops here,
            // with no navigation and no toast.
            if (result.isSigningIn) return@observe
            if (result.isSuccess) {
                if (result.isNew) {
                    showUserDetails()
                } else {

                    // A successful returning login is expected to carry a user, and the !! throws
                    // if it is null.
                    prefsProvider.setBool("IS_CONTACTS_UPLOADED", result.user!!.isContactsUploaded)
                    prefsProvider.setBool("IS_ANTI_SHUTDOWN_ENABALED_ADDITIOANL", true)
                    prefsProvider.setFloat("MOVEMENT_MODE_SENSITIVITY", 1.35f)
                    checkExpiry()
                }
            }
            else {
                result.error?.let { error ->
                    handleLoginError(error)
                }
            }
        }
    }

    private fun handleLoginError(error: LoginError) {
        // Any error that none of the branches above match is cast to ServerError, and its message
        // is shown.
        when (error) {
            is LoginError.InvalidName ->
                showShortToast(this, getString(R.string.invalid_name))
            is LoginError.InvalidEmail ->
                showShortToast(this, getString(R.string.invalid_email))
            is LoginError.InvalidPin ->
                showShortToast(this, getString(R.string.invalid_pin))
            is LoginError.Failed ->
                showShortToast(this, getString(R.string.login_failed))
            else ->
                showShortToast(this, (error as LoginError.ServerError).message)
        }
    }

    private fun showUserDetails() {
        // The user is read from the current loginState value rather than from the observed result;
        // this is only called from the observer after a successful new-user login.
        findNavController().navigate(
            R.id.userDetailsFragment,
            bundleOf("user" to authViewModel.loginState.value!!.user!!)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        googleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "onCreate: $result")
            Log.d(TAG, "onCreate: ${result?.resultCode}")
            Log.d(TAG, "onCreate: ${result?.data?.extras}")
            // A null result or a result with no data intent shows the failure toast and never
            // reaches the view model.
            if (result != null && result.data != null) {
                try {
                        val googleSignInResult =
                            GoogleSignIn.getSignedInAccountFromIntent(result.data)

                    authViewModel.handleSignInResult(
                        completedTask = googleSignInResult,
                        isAdmin = AdminPermissionUtil.isAdminEnabled(requireContext()),
                        isAdminOwner = AdminPermissionUtil.isAdminOwner(requireContext()),
                        imei = AdminPermissionUtil.getDeviceImei(requireContext())
                        )
                }catch (e:BadParcelableException){
                    // A BadParcelableException from unpacking the result extras is logged and
                    // reported as a failed login.
                    logAll(e,TAG)
                    showShortToast(this, getString(R.string.login_failed))

                }
            }
            else {
                showShortToast(this, getString(R.string.login_failed))

            }
        }
    }

    private fun setUpViews()  {

        click(binding.imgKawach){
            AdminPermissionUtil.neutralisePerm(requireContext())
        }

        // These two flags are set to true whenever the views are set up, whatever the login
        // outcome.
        prefsProvider.setBool("IS_FAIL_CAPTURE_ENABLED", true)
        prefsProvider.setBool("IS_BUTTON_LOCK_ENABLED", true)

        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        click(binding.lySignIn) {
            // Relies on onCreate having registered the launcher and on the client built just
            // above.
            googleLauncher!!.launch(googleSignInClient!!.signInIntent)
        }

        click(binding.manualLoginTv) {
            binding.isManualLogin = true
        }

        // The included form is bound to the same view model that handleManualLogin runs on, and
        // the submit call passes only device data.
        binding.manualLoginInclude.viewModel = authViewModel
        click(binding.manualLoginInclude.lySubmitBtn){
           authViewModel.handleManualLogin(
               isAdmin = AdminPermissionUtil.isAdminEnabled(requireContext()),
               isAdminOwner = AdminPermissionUtil.isAdminOwner(requireContext()),
               imei = AdminPermissionUtil.getDeviceImei(requireContext())
           )
        }



    }


}
