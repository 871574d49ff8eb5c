/*
 * Answers the system's request for a provisioning mode with a result intent that names the chosen
 * mode. On Android 12 and later it reads the list of allowed modes. It prefers a fully managed
 * device, then a managed profile, and falls back to fully managed when neither mode is listed or
 * no list exists.
 */
package com.evvebex.kawachx.presentation.admin

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvebex.kawachx.R

class ProvisioningModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_provisioning_mode)
        @SuppressLint("InlinedApi")
        val allowedProvisioningModes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Q and R the list stays null, so the when below falls through to its else branch.
            intent.getIntegerArrayListExtra(DevicePolicyManager.EXTRA_PROVISIONING_ALLOWED_PROVISIONING_MODES)
        } else {
            null
        }
        // Below Q the activity returns here without setting a result or calling finish, so it
        // stays open on its layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        // Choose the provisioning mode to set. Here, we choose a fully managed device.
        @SuppressLint("InlinedApi")
        val provisioningMode = when {
            allowedProvisioningModes?.contains(DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE) == true ->
                DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE
            allowedProvisioningModes?.contains(DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE) == true ->
                DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE
            else -> DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE
        }
        // Return the provisioning mode that you have chosen.
        val result = Intent().apply {
            putExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE, provisioningMode)
        }
        // RESULT_OK together with the mode extra is what the caller reads. finish then closes the
        // screen immediately.
        setResult(RESULT_OK, result)
        finish()
    }
}
