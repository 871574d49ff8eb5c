package com.evvebex.kawachx

import com.evvebex.kawachx.utils.PrefsProvider
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Its Hilt base builds the singleton component that every activity, fragment,
 * service and receiver is injected from.
 */
@HiltAndroidApp
class KawachXApp : Hilt_KawachXApp() {
    @Inject
    lateinit var prefsProvider: PrefsProvider
}
