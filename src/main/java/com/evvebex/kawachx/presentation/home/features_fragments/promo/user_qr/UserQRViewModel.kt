/*
 * Sends two QR-related updates through the repository and exposes each result as a LiveData UI
 * state. Each call first sets Loading, then collects the repository flow in viewModelScope. A
 * Success resource becomes Success(true), and any other emission becomes Error carrying the
 * resource message. Enabling or disabling the offline QR also saves the info string and the
 * returned qid to preferences before success is reported.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.repository.FeaturesRepository
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.isNotNullOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class UserQRViewModel @Inject constructor(
    private val featuresRepository: FeaturesRepository,
    private val prefsProvider: PrefsProvider
) : ViewModel() {

    private val TAG = "UserQRViewModel"

    private val _userQrState = MutableLiveData<UIState<Boolean>>()
    val userQrState: LiveData<UIState<Boolean>>
        get() = _userQrState

    private val _qidInfoState = MutableLiveData<UIState<Boolean>>()
    val qidInfoState: LiveData<UIState<Boolean>>
        get() = _qidInfoState

    //for enable/disable offline(static) QR
    fun updateOfflineQr(info: String?) {
        _userQrState.value = UIState.Loading()
        viewModelScope.launch {
            // A null info is sent as an empty string, but the original nullable value is what gets
            // stored below; collectLatest cancels the handler for an older emission once a newer
            // one arrives.
            featuresRepository.toggleQrCodeMode(info ?: "").collectLatest {
                if (it is Resource.Success) {
                    // Preferences are written before Success is set, so observers reacting to
                    // success can read the new info and qid.
                    prefsProvider.setString("OFFLINE_QR_INFO", info)
                    prefsProvider.setLong("USER_QR_QID", it.data!!.qid)
                    _userQrState.value = UIState.Success(true)
                    Log.d(
                        TAG,
                        "handleOfflineQr: ${isNotNullOrEmpty(prefsProvider.getString("OFFLINE_QR_INFO"))} : ${
                            prefsProvider.getString("OFFLINE_QR_INFO")
                        }"
                    )
                } else {
                    _userQrState.postValue(UIState.Error(it.message!!))
                }
            }
        }
    }

    //for updating QID info
    fun updateQidInfo(qid: String, info: String) {
        _qidInfoState.value = UIState.Loading()
        viewModelScope.launch {
            featuresRepository.updateQidInfo(qid, info).collectLatest {
                when (it) {
                    is Resource.Success -> {
                        _qidInfoState.value = UIState.Success(true)
                    }
                    else -> {
                        // This branch covers every non-Success emission, not only failures.
                        _qidInfoState.postValue(UIState.Error(it.message!!))
                    }
                }
            }
        }
    }

}
