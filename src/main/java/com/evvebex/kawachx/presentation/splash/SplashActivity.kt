/*
 * Shows a splash layout, starts a background data-update service when a network connection exists,
 * then waits 1.5 seconds and opens one of three screens based on two stored boolean flags before
 * finishing itself. The terms flag is checked before the onboarding flag, so a user who has not
 * accepted terms always reaches the terms screen, even if onboarding is recorded as done.
 */
package com.evvebex.kawachx.presentation.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evvebex.kawachx.data.other.services.AppDataUpdateService
import com.evvebex.kawachx.databinding.ActivitySplashBinding
import com.evvebex.kawachx.presentation.intro.IntroActivity
import com.evvebex.kawachx.presentation.main.MainActivity
import com.evvebex.kawachx.presentation.termsandconditions.TermsAndConditionsActivity
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.startForeGroundHandled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    @Inject lateinit var prefsProvider: PrefsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The update service starts only when a connection is present; offline launches skip it
        // and go straight to the timed navigation.
        if (Utils.haveNetworkConnection(applicationContext)) {
            val dataUpdateServiceIntent =
                Intent(this@SplashActivity, AppDataUpdateService::class.java)
            startForeGroundHandled(this@SplashActivity, dataUpdateServiceIntent)
        }
        // The coroutine runs in the activity's lifecycle scope, so destroying the activity before
        // the delay ends cancels the navigation.
        lifecycleScope.launchWhenCreated {
            delay(1500)
            if (!prefsProvider.getBool("IS_TERMS_AND_CONDITIONS_ACCEPTED")) {
                startActivity(
                    Intent(
                        applicationContext,
                        TermsAndConditionsActivity::class.java,
                    ),
                )
            } else if (!prefsProvider.getBool("IS_ONBOARD_DONE")) {
                startActivity(
                    Intent(
                        applicationContext,
                        IntroActivity::class.java,
                    ),
                )
            } else {
                startActivity(
                    Intent(
                        applicationContext,
                        MainActivity::class.java,
                    ),
                )
            }

            // Finishing here takes the splash off the back stack, so pressing back on the next
            // screen does not return to it.
            finish()
        }
    }
}
