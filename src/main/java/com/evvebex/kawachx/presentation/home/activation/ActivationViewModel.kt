/*
 * Runs the activation screen's two checks against AuthRepository and reports each through its own
 * LiveData. submitKey sends the key held in activationKey and stores client details in
 * PrefsProvider when the reply carries them. verifyUserPayment sorts the account's dates into
 * valid, expired or about to expire, and saves the dates only when valid. Both methods set Loading
 * on the calling thread before launching, then post results from the collected flow.
 */
package com.evvebex.kawachx.presentation.home.activation

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.R
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ActivationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    val prefsProvider: PrefsProvider,
    @ApplicationContext context: Context
) : ViewModel() {
    val TAG = "ActivationViewModel"
    /**
     * These prompts are resolved once, at construction, from the application context.
     */
    val invalidPaymentPrompt = context.getString(R.string.invalid_payment)
    val accountAboutToExpire = context.getString(R.string.about_to_expire)

    /**
     * Starts empty, so submitKey rejects it until a value is set.
     */
    val activationKey = ObservableField("")

    private val _paymentVerificationState = MutableLiveData<UIState<Boolean>>()
    val paymentVerificationState: LiveData<UIState<Boolean>> = _paymentVerificationState

    private val _activationState = MutableLiveData<UIState<Boolean>>()
    val activationState: LiveData<UIState<Boolean>> = _activationState

    /**
     * An empty or null key fails at once, without calling the repository.
     */
    fun submitKey() {
        if (activationKey.get().isNullOrEmpty()) {
            _activationState.value = UIState.Error("Invalid Key!")
            return
        }
        // Setting value directly must happen on the main thread; doing it before launch guarantees
        // observers see Loading ahead of any result.
        _activationState.value = UIState.Loading()

        viewModelScope.launch(Dispatchers.IO) {
            authRepository.submitActivationKey(activationKey.get()!!).collectLatest {
                // Every Resource that is not Success becomes an Error carrying its message, which
                // must be non-null; a Success with null data posts nothing.
                when (it) {
                    is Resource.Success -> it.data?.let { aid ->
                        Log.d(TAG, "verifyUserPayment: $aid")
                        // Client details are written only when present, so earlier stored values
                        // survive a reply without a client.
                        if (aid.client != null) {
                            prefsProvider.setString("CLIENT_IMAGE", aid.client.imageLink)
                            prefsProvider.setBool("SPECIAL_CLIENT", aid.client.isSpecial)
                            prefsProvider.setString("CLIENT_NAME", aid.client.name)

                        }
                        // postValue is needed here because the collector runs on an IO thread.
                        _activationState.postValue(UIState.Success(true))
                    }
                    else -> _activationState.postValue(
                        UIState.Error(
                            it.message!!
                        )
                    )
                }
            }
        }
    }

    fun verifyUserPayment() {
        _paymentVerificationState.value = UIState.Loading()

        // No dispatcher is given, so collection runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            authRepository.getUserActivationInfo().collectLatest {
                Log.d(TAG, "verifyUserPayment: ${it is Resource.Success}")
                Log.d(TAG, "verifyUserPayment: ${it is Resource.Error}")
                if (it is Resource.Success) {
                    it.data?.let { aid ->
                        Log.d(TAG, "verifyUserPayment: $aid")
                        // Both dates must be non-empty; otherwise the payment counts as invalid.
                        if (aid.startDate.isNotNullOrEmpty()
                            && aid.endDate.isNotNullOrEmpty()
                        ) {
                            // Expiry is checked before the days-left threshold. For example, an
                            // end date 10 days ahead gives 10 < 15 and the about-to-expire error,
                            // while 20 days ahead saves the dates and succeeds.
                            if (Utils.isAccountExpired(aid.endDate!!)) {
                                _paymentVerificationState.postValue(UIState.Error(invalidPaymentPrompt))
                            } else if (Utils.expiryDaysLeft(aid.endDate) < 15) {
                                _paymentVerificationState.postValue(UIState.Error(accountAboutToExpire))
                            } else {
                                // The dates are persisted only on this fully valid path.
                                prefsProvider.setString("startdate", aid.startDate)
                                prefsProvider.setString("enddate", aid.endDate)
                                _paymentVerificationState.postValue(UIState.Success(true))
                            }
                        } else {
                            _paymentVerificationState.postValue(UIState.Error(invalidPaymentPrompt))
                        }
                    } ?: run {
                        // A Success without data is treated like an invalid payment.
                        _paymentVerificationState.postValue(UIState.Error(invalidPaymentPrompt))
                    }
                } else if (it is Resource.Error) {
                    Log.d(TAG, "verifyUserPayment: ${it.message}")
                    _paymentVerificationState.postValue(UIState.Error(it.message!!))
                }
            }
        }
    }
}
