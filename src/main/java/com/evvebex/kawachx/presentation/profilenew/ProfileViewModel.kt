/*
 * Sends profile updates through AuthRepository and exposes the outcome as LiveData. A caller
 * observes profileState, then calls updateProfileData and receives Loading at once. After that it
 * receives Success or Error for each Resource the repository flow emits.
 */
package com.evvebex.kawachx.presentation.profilenew

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(private val authRepository: AuthRepository) :
    ViewModel() {

    private val _profileState = MutableLiveData<UIState<Boolean>>()
    val profileState: LiveData<UIState<Boolean>> = _profileState

    fun updateProfileData(em1: String?, em2: String?, em3: String?, pin: String, name: String) {
        // Loading is set synchronously on the calling thread, before the coroutine starts, so
        // observers see it even if the flow emits quickly.
        _profileState.value = UIState.Loading()
        viewModelScope.launch {
            // The three positional arguments follow the named pin and name, so they bind by
            // position to the repository's parameters after those two.
            authRepository.updateProfileData(pin = pin, name = name, em1, em2, em3)
                .collectLatest {
                    if (it is Resource.Success) {
                        _profileState.value =
                            UIState.Success(it.data!!)
                    } else {
                        // Every non-Success emission is cast to Resource.Error, and its message
                        // must be non-null; otherwise the cast or the !! throws inside the
                        // coroutine.
                        _profileState.value = UIState.Error((it as Resource.Error).message!!)
                    }
                }
        }
    }
}
