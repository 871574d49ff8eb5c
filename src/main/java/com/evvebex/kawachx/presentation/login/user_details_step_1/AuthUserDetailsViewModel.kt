/*
 * Drives a user-details form: it loads the state list at creation, loads districts for the chosen
 * state on request, and submits the form together with the User passed in through
 * SavedStateHandle. The screen writes selectedState, selectedDistrict, country and the observable
 * fields directly. It reads results from states, districts and loginState. getDistricts must only
 * be called after selectedState is set.
 */
package com.evvebex.kawachx.presentation.login.user_details_step_1

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.domain.model.District
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.State
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.model.User
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.domain.repository.CompanyDataRepository
import com.evvebex.kawachx.presentation.login.LoginError
import com.evvebex.kawachx.presentation.login.LoginState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class AuthUserDetailsViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val companyDataRepository: CompanyDataRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read from saved-state arguments under the key "user"; construction throws if it is missing.
     */
    val user: User = savedStateHandle.get<User>("user")!!
    var selectedState: State? = null
    var selectedDistrict: District? = null
    var country: String?=null
    var isIndia = false
    val em1 = ObservableField<String>("")
    val em2 = ObservableField<String>("")
    val em3 = ObservableField<String>("")
    val zipCode = ObservableField<String>("")
    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    private val _states = MutableLiveData<UIState<List<State>>>()
    val states: LiveData<UIState<List<State>>> = _states

    private val _districts = MutableLiveData<UIState<List<District>>>()
    val districts: LiveData<UIState<List<District>>> = _districts

    init {
        // States are requested as soon as the ViewModel exists, so the list can be ready before
        // the user picks one.
        getStates()
    }

    /**
     * Each repository emission replaces the previous value of _states. Any result other than
     * Success is published as an error built from its message.
     */
    private fun getStates() {
        viewModelScope.launch {
            companyDataRepository.getStates().collectLatest { result ->
                _states.value = if (result is Resource.Success) {
                    UIState.Success(result.data!!)
                } else {
                    UIState.Error(result.message!!)
                }
            }
        }
    }

    /**
     * selectedState must already be set, otherwise the non-null assertion throws. Each call starts
     * a new collection without cancelling earlier ones.
     */
    fun getDistricts() {
        viewModelScope.launch {
            companyDataRepository.getDistricts(selectedState!!.id).collectLatest { result ->
                _districts.value = if (result is Resource.Success) {
                    UIState.Success(result.data!!)
                } else {
                    UIState.Error(result.message!!)
                }
            }
        }
    }

    /**
     * Checks run in order: country, then zip code, then the em fields, so only the first failure
     * is reported. For example, an empty country and an empty zip code produce only
     * InvalidCountry.
     */
    fun submitUserDetails() {
        if (country.isNullOrEmpty()) {
            _loginState.value = LoginState(error = LoginError.InvalidCountry)
            return
        }
        if (zipCode.get().isNullOrEmpty()) {
            _loginState.value = LoginState(error = LoginError.InvalidZipCode)
            return
        }
        // Passes as long as at least one of em1, em2 or em3 is non-empty.
        if (em1.get().isNullOrEmpty() && em2.get()
                .isNullOrEmpty() && em3.get().isNullOrEmpty()
        ) {
            _loginState.value = LoginState(error = LoginError.InvalidEMNumber)
            return
        }
        // Set synchronously before the launch so the UI shows progress immediately.
        _loginState.value = LoginState(isSigningIn = true)
        // Runs on the IO dispatcher, which is why results are published with postValue rather than
        // by assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            // State and district go out as null when nothing was picked. Any of the User fields
            // being null throws here. A server error without a message becomes an empty string.
            authRepository.submitUserDetails(
                district = selectedDistrict?.id,
                state = selectedState?.id,
                country = country!!,
                zipcode = zipCode.get()!!,
                userName = user.name!!,
                mobileNumber = user.mobile!!,
                gender = user.gender!!,
                pin = user.pin!!,
                em1 = em1.get(),
                em2 = em2.get(),
                em3 = em3.get()

            ).collectLatest { result ->
                _loginState.postValue(
                    when (result) {
                        is Resource.Loading -> LoginState(isSigningIn = true)
                        is Resource.Success -> LoginState(isSuccess = true)
                        is Resource.Error -> LoginState(
                            isSuccess = false,
                            error = LoginError.ServerError(result.message ?: "")
                        )
                    }
                )
            }
        }
    }
}
