/*
 * Settings screen that keeps a set of switches, a sensitivity slider and an update button in step
 * with values held in PrefsProvider. onViewCreated binds the view, registers the
 * storage-permission launcher, wires the switches, the logout prompt and the recordings link, and
 * then fills the update and sensitivity views. Each control reads its stored value once, when the
 * view is set up, and writes every change straight back under the same key.
 */
package com.evvebex.kawachx.presentation.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evvebex.kawachx.BuildConfig
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentSettingsBinding
import com.evvebex.kawachx.presentation.dialogs.askprompt.AskPrompt
import com.evvebex.kawachx.presentation.home.dialogs.DialogUpdateApp
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.logOut
import com.evvebex.kawachx.utils.PrefsProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

@AndroidEntryPoint
class FragmentSettings : Hilt_FragmentSettings(R.layout.fragment_settings) {

    /**
     * Assigned at the start of onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding

    @Inject
    lateinit var prefsProvider: PrefsProvider
    /**
     * Set by setUpPermission and used by the update button when storage permission is missing; if
     * it is null, that tap does nothing.
     */
    var storagePermissionRequest: ActivityResultLauncher<Intent>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSettingsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Runs before setUpDataAndBtns so the launcher already exists when the update click
        // handler reads it.
        setUpPermission()
        setUpCb()
        click(binding.logoutBtn) {
            AskPrompt.newInstance(
                getString(R.string.are_you_sure),
                getString(R.string.logout_prompt),
                getString(R.string.logout)
            ) {
                // Runs only when the user confirms the prompt; dismissing it leaves the session as
                // it is.
                logOut(prefsProvider)
            }.show(childFragmentManager, "logout")
        }
        click(binding.recordingsBtn) {
            findNavController().navigate(R.id.fragment_recording)
        }
        setUpDataAndBtns()
    }

    private fun setUpCb() {
        // Each switch gets its stored state before its listener is attached, so loading the value
        // does not write it straight back.
        binding.buttonLockSwitch.isChecked = prefsProvider.getBool("IS_BUTTON_LOCK_ENABLED")
        binding.buttonLockSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("IS_BUTTON_LOCK_ENABLED",isChecked)
        }
        binding.cameraSwitch.isChecked = prefsProvider.getBool("IS_FAIL_CAPTURE_ENABLED")
        binding.cameraSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("IS_FAIL_CAPTURE_ENABLED",isChecked)
        }
        binding.appAdditionalSwitch.isChecked = prefsProvider.getBool("IS_ANTI_SHUTDOWN_ENABALED_ADDITIOANL")
        binding.appAdditionalSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("IS_ANTI_SHUTDOWN_ENABALED_ADDITIOANL",isChecked)
        }

        binding.screenLockSwitch.isChecked = prefsProvider.getBool("IS_ANTI_SHUTDOWN_ENABALED_LOCK")
        binding.screenLockSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("IS_ANTI_SHUTDOWN_ENABALED_LOCK",isChecked)
        }


        binding.appLockSwitch.isChecked = prefsProvider.getBool("IS_APP_LOCKED")
        binding.appLockSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("IS_APP_LOCKED",isChecked)
        }


        binding.liveModeSwitch.isChecked = prefsProvider.getBool("IS_LIVE_MODE_ON")
        binding.liveModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("IS_LIVE_MODE_ON",isChecked)
        }
        binding.fcmSwitch.isChecked = prefsProvider.getBool("is_fcm_enabled")
        binding.fcmSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            prefsProvider.setBool("is_fcm_enabled",isChecked)
        }
    }

    private fun setUpDataAndBtns(){
        // An update is available when the published version is newer than this build (40)
        val isUpdate = prefsProvider.getInt("APP_VERSION") > BuildConfig.VERSION_CODE
        binding.isUpdate = isUpdate
        // Each "!" in the stored text becomes a line break, and a missing value shows as empty
        // text.
        binding.updatesTv.text = prefsProvider.getString("updates")?.replace("!","\n") ?: ""
        // Shows the published version stored in APP_VERSION, not the version of this build.
        binding.versionTv.text = getString(R.string.version_n,prefsProvider.getInt("APP_VERSION").toString())
        // Seek bar steps are 0.7 units of movement sensitivity each
        binding.pocketsensitivityBar.progress = (prefsProvider.getFloat("MOVEMENT_MODE_SENSITIVITY")/.7f).roundToInt()
        binding.pocketsensitivityBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 is never stored: the bar is pushed back to 1, which calls this
                // listener again and saves 0.7, so the lowest saved sensitivity is 0.7.
                if (progress >= 1) {
                    prefsProvider.setFloat("MOVEMENT_MODE_SENSITIVITY",progress*.7f)
                } else {
                    binding.pocketsensitivityBar.progress = 1
                }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {

            }

            override fun onStopTrackingTouch(seek: SeekBar) {

            }
        })
        click(binding.updateNow){
            // Posted on every tap, whether or not an update is available.
            EventBus.getDefault().post("action.app.update")
            // Uses the value worked out when the screen was set up; it is not checked again on
            // each tap.
            if(isUpdate){
                if(AdminPermissionUtil.checkStoragePermission(requireContext())){
                    DialogUpdateApp().show(childFragmentManager,"update")
                }else{
                    AdminPermissionUtil.requestStoragePermission(requireActivity(),storagePermissionRequest ?: return@click)
                }
            }
        }
    }

    private fun setUpPermission(){
        // The result callback is empty, so after granting permission the user has to tap the
        // update button again to open the dialog.
        storagePermissionRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }
}
