/*
 * Applies the stored locale before the activity gets its base context, then inflates the terms
 * layout through data binding. Accepting stores the flag and replaces this screen with
 * IntroActivity. The privacy button reads PRIV_POL_LINK straight from preferences. onStart
 * rebuilds the language spinner and the support button each time the screen becomes visible.
 */
package com.evvebex.kawachx.presentation.termsandconditions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.ActivityTermsAndConditionsBinding
import com.evvebex.kawachx.presentation.intro.IntroActivity
import com.evvebex.kawachx.utils.LocaleManager
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown until the user accepts the terms; accepting stores IS_TERMS_AND_CONDITIONS_ACCEPTED
 * (read by SplashActivity) and goes on to the onboarding.
 */
@AndroidEntryPoint
class TermsAndConditionsActivity : Hilt_TermsAndConditionsActivity() {

    private lateinit var binding: ActivityTermsAndConditionsBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the context returned by
        // LocaleManager.setLocale is the base from which every resource of this activity is
        // loaded.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first: the Hilt base class injects prefsProvider when the context becomes
        // available inside super.onCreate, and reading it earlier would throw
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)

        binding.accept.click {
            prefsProvider.setBool("IS_TERMS_AND_CONDITIONS_ACCEPTED", true)
            startActivity(Intent(this, IntroActivity::class.java))
            // Removes this activity from the back stack, so Back from the intro does not return to
            // the terms.
            finish()
        }
        binding.btnPrivacyPolicy.click {
            // If the link was never stored, getString returns null and the no_link toast is shown.
            val link = prefsProvider.getString("PRIV_POL_LINK")
            if (link.isNullOrEmpty()) {
                showShortToast(getString(R.string.no_link))
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: Exception) {
                    showShortToast(getString(R.string.no_browser))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground. The binding is always set here, because
        // onCreate precedes onStart.
        Utils.setupLanguageSpinner(
            this,
            R.layout.spinner_item_yellow,
            binding.contactAndLocale.spinner, true
        )
        binding.contactAndLocale.contactSupportBtn.click {
            Utils.openWhatsAppChat(this)
        }
    }
}
