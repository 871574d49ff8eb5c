/*
 * Hosts the app's navigation graph in a single activity and applies a locale to its base context.
 * The locale is set in attachBaseContext, before onCreate, and onCreate then inflates the layout
 * through data binding and looks up the navigation host. A destination listener is registered, but
 * it does nothing.
 */
package com.evvebex.kawachx.presentation.main

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.ActivityMainBinding
import com.evvebex.kawachx.utils.LocaleManager
import com.evvebex.kawachx.utils.PrefsProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the context returned by
        // LocaleManager.setLocale is the one that resource lookups and layout inflation use.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The unchecked cast throws if activity_main has no nav_host_fragment or if that fragment
        // is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.findNavController()

        // Destination changes need no handling here
        navController.addOnDestinationChangedListener { _, _, _ ->
        }
    }
}
