package com.evvebex.kawachx.presentation.admin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvebex.kawachx.databinding.ActivityAdminPolicyComplianceBinding

/**
 * The last step of device-owner provisioning (after ProvisioningModeActivity chose the mode): the
 * setup wizard asks the admin app to apply its policies. There are none to apply here, so it agrees.
 */
class AdminPolicyComplianceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAdminPolicyComplianceBinding.inflate(layoutInflater).root)
        setResult(RESULT_OK)
        finish()
    }
}
