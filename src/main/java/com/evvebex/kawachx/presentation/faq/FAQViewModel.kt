/*
 * Keeps the FAQ list as a UIState in LiveData. The fetch starts in init, so it runs once per
 * ViewModel and its result survives configuration changes.
 */
package com.evvebex.kawachx.presentation.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvebex.kawachx.domain.model.FAQ
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.UIState
import com.evvebex.kawachx.domain.repository.FAQRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the FAQ list from the server once, when created.
 */
@HiltViewModel
class FAQViewModel @Inject constructor(
    private val faqRepository: FAQRepository
) : ViewModel() {

    private val _faqState = MutableLiveData<UIState<List<FAQ>>>()
    val faqState: LiveData<UIState<List<FAQ>>>
        get() = _faqState

    init {
        getFaqs()
    }

    private fun getFaqs() {
        // This is set synchronously with value, so an observer attaching right after creation sees
        // Loading first. Later updates use postValue, which delivers on a later main-loop pass.
        _faqState.value = UIState.Loading()
        viewModelScope.launch {
            faqRepository.getFaqs().collect {
                // A Success with null data becomes an empty list, and an Error without a message
                // becomes an empty string.
                when (it) {
                    is Resource.Loading -> _faqState.postValue(UIState.Loading())
                    is Resource.Success -> _faqState.postValue(UIState.Success(it.data ?: emptyList()))
                    is Resource.Error -> _faqState.postValue(UIState.Error(it.message ?: ""))
                }
            }
        }
    }
}
