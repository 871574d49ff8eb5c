/*
 * Collects the second step of the user's details: a country from a picker, and a state and
 * district from spinners filled by the view model, then submits them and routes on the result.
 * Observers are attached before the views are wired, so LiveData updates fill the spinners.
 * Picking a state stores it and asks for districts, and their result refills the district spinner.
 * Submitting sets loginState, whose observer shows loading, then either checks the stored end date
 * to choose the next screen or shows a toast for the error.
 */
package com.evvebex.kawachx.presentation.login.user_details_step_2

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentUserDetails2Binding
import com.evvebex.kawachx.domain.model.District
import com.evvebex.kawachx.domain.model.State
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.presentation.login.LoginError
import com.evvebex.kawachx.presentation.login.LoginState
import com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showLongToast
import com.evvebex.kawachx.utils.showShortToast
import com.yesterselga.countrypicker.CountryPicker
import com.yesterselga.countrypicker.Theme
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class UserDetails2Fragment:Hilt_UserDetails2Fragment(R.layout.fragment_user_details2){
    private lateinit var binding:FragmentUserDetails2Binding
    private val authUserDetailsViewModel: AuthUserDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUserDetails2Binding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = authUserDetailsViewModel
        setUpObservers()
        setUpViews()
    }

    private fun setUpViews() {
        binding.lySubmitBtn.setOnClickListener{
            authUserDetailsViewModel.submitUserDetails()
        }
        // Placeholder text shown until the picker returns a country.
        binding.country = getString(R.string.select_country)
        binding.spinnerCountry.setOnClickListener {
            val picker = CountryPicker.newInstance(getString(R.string.select_country), Theme.LIGHT)
            picker.setListener { name, _, _, _ ->
                val isIndia = name.equals("INDIA", ignoreCase = true)
                authUserDetailsViewModel.isIndia = isIndia
                authUserDetailsViewModel.country = name
                binding.isVisible = isIndia
                binding.country = name
                picker.dismiss()
            }
            picker.show(childFragmentManager, "country")
        }
        Utils.setupLanguageSpinner(requireActivity(), R.layout.spinner_item_yellow, binding.contactAndLocale.spinner, true)
        binding.contactAndLocale.contactSupportBtn.click{
            Utils.openWhatsAppChat(requireContext())
        }
    }

    private fun setUpObservers() {
        authUserDetailsViewModel.states.observe(viewLifecycleOwner) { result ->
            when(result){
                is UIState.Loading -> {}
                is UIState.Success -> {
                    setUpStatesSpinner(result.data!!)
                }
                is UIState.Error -> showShortToast(result.message)
            }
        }
        authUserDetailsViewModel.districts.observe(viewLifecycleOwner) { result ->
            when(result){
                is UIState.Loading -> {}
                is UIState.Success -> {
                    setDistrictsSpinner(result.data!!)
                }
                is UIState.Error -> showShortToast(result.message)
            }
        }
        authUserDetailsViewModel.loginState.observe(viewLifecycleOwner) { state ->
            binding.isLoading = state.isSigningIn
            // While signing in, only the loading flag is updated; success or error is handled once
            // isSigningIn turns false.
            if(state.isSigningIn) return@observe

            if (state.isSuccess){
                checkExpiry(PrefsProvider(requireContext()))
            }else{
                // A finished, unsuccessful state is expected to carry an error; a null error would
                // throw here.
                handleLoginError(state.error!!)
            }
        }
    }

    /**
     * The three validation errors map to fixed messages; any other error is cast to ServerError
     * and its message is put into the data_update_error text.
     */
    private fun handleLoginError(error: LoginError)  = when(error){
        is LoginError.InvalidCountry -> {
            showLongToast(getString(R.string.invalid_country))
        }
        is LoginError.InvalidZipCode -> {
            showLongToast(getString(R.string.invalid_zip_code))
        }
        is LoginError.InvalidEMNumber -> {
            showLongToast(getString(R.string.invalid_emergency_number))
        }
        else->{
            showLongToast(getString(R.string.data_update_error,(error as LoginError.ServerError).message))
        }
    }

    /**
     * Chooses the next screen from the "enddate" preference, read as yyyy-MM-dd in the default
     * locale.
     */
    private fun checkExpiry(prefsProvider: PrefsProvider) {

        val navController = findNavController()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var strDate: Date? = null
        try {
            // A missing key falls back to an empty string, which parse rejects with a
            // ParseException; the catch below keeps strDate null.
            strDate = today.parse(prefsProvider.getString( "enddate") ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A parsed date means midnight at the start of that day, so the end day itself counts as
        // expired once that midnight has passed. A null (missing or unreadable) date is also
        // treated as expired and leads to activation.
        if (strDate == null || System.currentTimeMillis() > strDate.time) {
            navController.navigate(R.id.action_userDetails2Fragment_to_activateKawachXFragment)
        } else {
            navController.navigate(R.id.action_userDetails2Fragment_to_fragment_security_check_new)
        }
    }

    private fun setUpStatesSpinner(data:List<State>){
        // Names are mapped in list order, so a spinner position is also the index into data used
        // by the listener.
        val strData = data.map { it.name }
        binding.spinnerState.adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_white, strData).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item_brown)
        }
        // A Spinner reports its first item as selected once the adapter is set, so districts are
        // requested for the first state without any user action.
        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                authUserDetailsViewModel.selectedState = data[position]
                // Each state change fetches its districts, and the districts observer then
                // replaces the district adapter.
                authUserDetailsViewModel.getDistricts()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setDistrictsSpinner(data:List<District>){
        val strData = data.map { it.name }
        binding.spinnerDistrict.adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_white, strData).apply {
            setDropDownViewResource(R.layout.spinner_dropdown_item_brown)
        }
        binding.spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only stores the choice; like the state spinner, the first district is selected
                // as soon as the list loads.
                authUserDetailsViewModel.selectedDistrict = data[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
