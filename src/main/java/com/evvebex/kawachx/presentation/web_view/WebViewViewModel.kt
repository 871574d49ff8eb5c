/*
 * Chooses the link a web screen shows: the stored terms link when the is_terms argument is true,
 * otherwise the stored privacy-policy link.
 */
package com.evvebex.kawachx.presentation.web_view

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evvebex.kawachx.utils.PrefsProvider
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    prefsProvider: PrefsProvider
) : ViewModel() {
    /**
     * The !! throws if is_terms is absent, and a missing stored link becomes an empty string.
     */
    val link = if (savedStateHandle.get<Boolean>("is_terms")!!) prefsProvider.getString("TERMS_LINK") ?: "" else prefsProvider.getString("PRIV_POL_LINK") ?: ""
}
