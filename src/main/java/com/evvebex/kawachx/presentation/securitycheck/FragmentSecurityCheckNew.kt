/*
 * Runs the setup screen that collects the runtime permissions and system settings the app needs
 * before it moves on to the home screen. On view creation it copies device-owner restrictions into
 * preferences, builds the runtime permission list, shows rows by API level and manufacturer, and
 * wires each switch to the screen or dialog that grants it. setupPermissionBools reads the real
 * grant state into the bool fields and switches; it runs on resume, after activity results and
 * after permission callbacks. checkPermissionAndProceed goes home only when boolAllPermission
 * holds and, on Android 10 and later, background location is granted, and it runs only after the
 * location disclosure has been accepted.
 */
package com.evvebex.kawachx.presentation.securitycheck

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.UserManager
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.evvebex.kawachx.R
import com.evvebex.kawachx.databinding.FragmentSecurityCheckNewBinding
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.Utils
import com.evvebex.kawachx.utils.click
import com.evvebex.kawachx.utils.logAll
import com.evvebex.kawachx.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentSecurityCheckNew : Hilt_FragmentSecurityCheckNew(R.layout.fragment_security_check_new) {
    /**
     * Bound in onViewCreated; onStart and every switch listener read it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentSecurityCheckNewBinding
    private var locationManager: LocationManager? = null
    /**
     * Each of these bools holds the state last read by setupPermissionBools; the switch listeners
     * snap their switch back to it, so a tap alone never changes what the switch shows.
     */
    private var boolLocation: Boolean = false
    private var boolDeviceAdmin: Boolean = false
    private var boolBatteryOptimize: Boolean = false
    private var boolAlarm: Boolean = false
    /**
     * Gate for leaving the screen: the grants that make it true depend on API level, as computed
     * at the end of setupPermissionBools.
     */
    private var boolAllPermission: Boolean = false
    private var boolBackgroundLocation: Boolean = false
    private var boolModifySystem: Boolean = false
    private var boolOverlay: Boolean = false
    private var boolAutoStart: Boolean = false
    private var boolExtraPermission: Boolean = false
    private var boolMIUIBattery: Boolean = false
    private var boolUserPermission: Boolean = false
    /**
     * Exactly 23 characters, within the limit older Android releases put on log tags.
     */
    private val TAG = "FragmentSecurityCheckNe"
    /**
     * Null until onViewCreated fills it; checkUserPermissions and the Dexter request dereference
     * it with !!, so both must run after that.
     */
    var permissions: MutableList<String>? = null

    @Inject
    lateinit var prefsProvider: PrefsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * Shows the location disclosure; the app proceeds past this screen only once the user has
     * accepted it.
     */
    private fun showLocationInfoDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val message ="App Name collects location data to Send your current location to your emergency contacts even when the app is closed or not in use."
        builder.setMessage(message)
        builder.setTitle("Enable Location Permission?")
        builder.setCancelable(false)
        // Accept only stores the flag and closes the dialog; checking permissions waits for the
        // next Verify tap or the next view creation. The dialog is not cancelable, so one of the
        // two buttons must close it.
        builder.setPositiveButton("Accept") { dialog: DialogInterface?, which: Int ->
            prefsProvider.setBool("IS_LOCATION_PERM_ACCEPTED",true)
            dialog?.dismiss()
        }
        builder.setNegativeButton("Deny") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the spinner and the support button are set up again each time
        // the fragment returns to the foreground.
        val spinner = binding.contactAndLocale.spinner
        Utils.setupLanguageSpinner(requireActivity(),R.layout.spinner_item_brown,spinner,true)
        binding.contactAndLocale.contactSupportBtn.click {
            Utils.openWhatsAppChat(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super so that binding is ready for everything that follows.
        binding = FragmentSecurityCheckNewBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        val adminContext = requireContext().applicationContext
        // Restrictions are read only when the app is device owner; otherwise the stored flags keep
        // their previous values.
        if (AdminPermissionUtil.isAdminOwner(adminContext)) {
            val userRestrictions = AdminPermissionUtil.getUserRestrictions(adminContext)
            AdminPermissionUtil.getApplicationRestrictions(adminContext)
            prefsProvider.setBool("IS_AIRPLANE_LOCK_ENABLED",userRestrictions?.getBoolean(UserManager.DISALLOW_AIRPLANE_MODE)==true)
            // Android 10 and later check the global unknown-sources restriction, older releases
            // the general install restriction; a missing bundle counts as false.
            val installationLockEnabled =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    userRestrictions?.getBoolean(UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES_GLOBALLY)==true
                else userRestrictions?.getBoolean(UserManager.DISALLOW_INSTALL_APPS)==true
            prefsProvider.setBool("IS_INSTALLATION_LOCK_ENABLED",installationLockEnabled)
            // The location-config restriction is read only on Android 9 and later; earlier
            // releases always store false.
            val locationLockEnabled =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    userRestrictions?.getBoolean(UserManager.DISALLOW_CONFIG_LOCATION)==true
                else false
            prefsProvider.setBool("IS_LOCATION_LOCK_ENABLED",locationLockEnabled)
            // Factory-reset restriction, stored as IS_DSR_ENABLED.
            prefsProvider.setBool("IS_DSR_ENABLED",userRestrictions?.getBoolean(UserManager.DISALLOW_FACTORY_RESET)==true)
        }
        // user permmissions
        permissions =
            mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA
            )
        // Base list has 8 entries; Android 13 adds one and Android 8 and later add three more,
        // giving 8, 11 or 12 entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions!!.add(Manifest.permission.POST_NOTIFICATIONS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions!!.add(Manifest.permission.READ_PHONE_NUMBERS)
            permissions!!.add(Manifest.permission.ANSWER_PHONE_CALLS)
            permissions!!.add(Manifest.permission.MANAGE_OWN_CALLS)
        }

        // Logs the second-to-last entry: on Android 8 to 12 the list has 11 entries and index 9 is
        // ANSWER_PHONE_CALLS; on Android 13 the list has 12 and index 10 is the same; below
        // Android 8, index 6 is READ_PHONE_STATE.
        Log.d(TAG, "onViewCreated: ${permissions!![permissions!!.size - 2]}")
        // Tapping the logo hands over to AdminPermissionUtil.neutralisePerm with a toast first.
        binding.logoClear.click {
            showShortToast("Neutralising Permission!")
            AdminPermissionUtil.neutralisePerm(requireContext())
        }
        // Order matters: the permission list above must exist before setupPermissionBools, which
        // calls checkUserPermissions on it.
        setupPermissionVisibility()
        setupPermissionBools()
        setupAdditionalPermissions()
        // set listeners
        binding.modifySettingSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolModifySystem
            // The line above resets the switch to the last read state; the settings screen opens
            // only while the permission is still missing, and the switch turns on after the next
            // refresh.
            if (!boolModifySystem) grantModifySystemSetting()
        }
        binding.overlaySwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolOverlay
            if (!boolOverlay) grantOverlayPermission()
        }
        binding.locationSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolLocation
            if (!boolLocation) grantLocationGps(requireContext())
        }
        binding.deviceAdminSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolDeviceAdmin
            if (!boolDeviceAdmin) {
                AdminPermissionUtil.checkAdminPermissionAndGrant(requireContext())
            }
        }
        binding.batteryOptimizationSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolBatteryOptimize
            if (!boolBatteryOptimize) grantBatteryOptimization()
        }
        binding.alarmSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolAlarm
            if (!boolAlarm) grantAlarmPermission()
        }
        binding.permissionSwitch.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = boolUserPermission
            if (!boolUserPermission) {
                // Asks for the whole list at once; permissions already granted are simply reported
                // as granted.
                Dexter.withContext(requireContext())
                    .withPermissions(*permissions!!.toTypedArray())
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                // Only a full grant refreshes the state here; a partial grant
                                // shows up at the next onResume.
                                setupPermissionBools()
                            }
                            // check for permanent denial of any permission
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                // Permanently denied permissions can no longer be requested from
                                // here, so the user only gets the error toast.
                                showShortToast(getString(R.string.permission_error))
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Continues straight to the system prompt instead of showing a
                            // rationale first.
                            token.continuePermissionRequest()
                        }
                    }).onSameThread().check()
            }
        }
        // Verify either checks and proceeds or, if the disclosure has not been accepted yet, shows
        // it again.
        binding.verifyButton.setOnClickListener {
            if(prefsProvider.getBool("IS_LOCATION_PERM_ACCEPTED")){
                checkPermissionAndProceed()
            }else{
                showLocationInfoDialog()
            }
        }
        // The same check runs once on view creation, so a device with everything granted goes home
        // without a tap.
        if(prefsProvider.getBool("IS_LOCATION_PERM_ACCEPTED"))checkPermissionAndProceed()
        else showLocationInfoDialog()
    }

    /**
     * Chooses a vendor autostart screen by Build.MANUFACTURER; for any other manufacturer the
     * intent keeps no component.
     */
    private fun setupAdditionalPermissions() {
        val intent = Intent()
        val manufacturer = Build.MANUFACTURER
        if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
            intent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
            intent.component = ComponentName(
                "com.coloros.safecenter",
                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
            )
        } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
            intent.component = ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
            )
        } else if ("Letv".equals(manufacturer, ignoreCase = true)) {
            intent.component = ComponentName(
                "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity"
            )
        } else if ("Honor".equals(manufacturer, ignoreCase = true)) {
            intent.component = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"
            )
        }
        // Rows and their listeners are set up only when the package manager resolves the intent to
        // an installed activity.
        val allowedList = requireContext().packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (allowedList.isNotEmpty()) {
            // The extra-permission and battery rows appear only for the manufacturer matched by
            // the first branch above.
            if (manufacturer.equals("xiaomi", ignoreCase = true)){

                binding.extraPermissionLayout.visibility = View.VISIBLE
                binding.miuiBattyerLayout.visibility= View.VISIBLE
            }
            binding.autoStartLayout.visibility = View.VISIBLE
            binding.autoStartSwitch.setOnCheckedChangeListener { buttonView, _ ->
                buttonView.isChecked = boolAutoStart
                try {
                    // The preference is set before launching, so the switch reads on after the
                    // next refresh whatever the user chooses on the vendor screen; a launch
                    // failure is only logged.
                    prefsProvider.setBool("autoswtich", true)
                    startActivity(intent)
                } catch (e: Exception) {
                    logAll(e,TAG)
                }
            }
            binding.extraPermissionSwitch.setOnCheckedChangeListener { buttonView, _ ->
                buttonView.isChecked = boolExtraPermission
                grantMIUIExtra()
            }
            binding.miuiBatterySwitch.setOnCheckedChangeListener { buttonView, _ ->
                buttonView.isChecked = boolMIUIBattery
                grantMIUIBattery()
            }
        }
    }

    /**
     * Opens the vendor permission editor for this package; the flag is stored first, and a missing
     * activity ends in the log, not a crash.
     */
    private fun grantMIUIExtra() {
        try {
            prefsProvider.setBool("EXTRA_PERMISSION", true)
            val extraPermissionIntent: Intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            extraPermissionIntent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            extraPermissionIntent.putExtra("extra_pkgname", requireContext().getPackageName())
            startActivity(extraPermissionIntent)
        } catch (e: Exception) {
            logAll(e,TAG)
        }
    }

    /**
     * Opens the vendor per-app battery screen, passing this app's package name and label; like
     * grantMIUIExtra it records the flag before launching.
     */
    private fun grantMIUIBattery() {
        try {
            prefsProvider.setBool("MIUI_BATTERY", true)
            val intentBattery = Intent()
            intentBattery.setClassName(
                "com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
            )
            intentBattery.putExtra("package_name", requireContext().getPackageName())
            intentBattery.putExtra("package_label", getString(R.string.app_name))
            intentBattery.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentBattery)
        } catch (e: Exception) {
            logAll(e,TAG)
        }
    }

    /**
     * Only on Android 12 and later, the same range in which the alarm row is shown; on older
     * releases the call does nothing.
     */
    private fun grantAlarmPermission() {
        val alarmIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmIntent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            requireActivity().startActivity(alarmIntent)
        }
    }

    /**
     * Opens the general battery-optimization list, not a per-app prompt; the result is picked up
     * by onResume, since no result callback is registered.
     */
    private fun grantBatteryOptimization() {
        val powerIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerIntent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            requireContext().startActivity(powerIntent)
        }
    }

    /**
     * Launched through resultLauncher so that returning from the overlay screen can refresh the
     * state.
     */
    private fun grantOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            resultLauncher.launch(intent)
        }
    }

    private fun grantModifySystemSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                resultLauncher.launch(intent)
            } catch (e: Exception) {
                showShortToast("Error: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Rows tied to Android 6 and 12 APIs are shown only there; location and device admin rows are
     * always visible.
     */
    private fun setupPermissionVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.overlayLayout.visibility = View.VISIBLE
            binding.modifySystemLayout.visibility = View.VISIBLE
            binding.batteryOptimizationSwitch.visibility = View.VISIBLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.alarmLayout.visibility = View.VISIBLE
        }
        binding.locationLayout.visibility  = View.VISIBLE
        binding.adminLayout.visibility  = View.VISIBLE
    }

    /**
     * Reads each grant from the system or from preferences, pushes it into its bool and switch,
     * then derives boolAllPermission.
     */
    private fun setupPermissionBools() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolOverlay = Settings.canDrawOverlays(requireContext())
            binding.overlaySwitch.isChecked = boolOverlay
            boolModifySystem = canWriteSystemSettings()
            binding.modifySettingSwitch.isChecked = boolModifySystem
            val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringOptimizations = pm.isIgnoringBatteryOptimizations(requireContext().packageName)
            // The switch is on when the app is exempt from battery optimization. This value is
            // not part of boolAllPermission.
            boolBatteryOptimize = isIgnoringOptimizations
            binding.batteryOptimizationSwitch.isChecked = boolBatteryOptimize
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)
            // A missing AlarmManager counts as not allowed; below Android 12 boolAlarm keeps its
            // value.
            boolAlarm = alarmManager?.canScheduleExactAlarms() ?: false
        }
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts; a device with network location alone shows location as
        // off.
        boolLocation = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        binding.locationSwitch.isChecked = boolLocation
        boolDeviceAdmin = AdminPermissionUtil.isAdminEnabled(requireContext())
        binding.deviceAdminSwitch.isChecked = boolDeviceAdmin


        // These three values come only from preferences written by the vendor switches, not from
        // the system.
        boolAutoStart = prefsProvider.getBool("autoswtich")
        binding.autoStartSwitch.isChecked = boolAutoStart
        boolExtraPermission = prefsProvider.getBool("EXTRA_PERMISSION")
        binding.extraPermissionSwitch.isChecked = boolExtraPermission
        boolMIUIBattery = prefsProvider.getBool("MIUI_BATTERY")
        binding.miuiBatterySwitch.isChecked = boolMIUIBattery

        // Shows a toast for each denied permission, so each refresh can show several toasts.
        boolUserPermission = checkUserPermissions()
        binding.permissionSwitch.isChecked = boolUserPermission
        boolBackgroundLocation = checkBackgroundLocationPermission()

        // Overlay and battery optimization never count. Example: on Android 11 with user
        // permissions, GPS and write settings granted, the M branch gives true even with overlay
        // off; on Android 12 the same device also needs exact alarms.
        boolAllPermission =  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                boolUserPermission && boolLocation && boolModifySystem && boolAlarm
                    else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                boolUserPermission && boolLocation && boolModifySystem
                                else  boolUserPermission && boolLocation
    }

    /**
     * Refreshes first so the decision uses the current grants rather than the last stored ones.
     */
    private fun checkPermissionAndProceed() {
        setupPermissionBools()
        if (boolAllPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (checkBackgroundLocationPermission()) findNavController().navigate(R.id.action_fragment_security_check_new_to_homeFragment)
                else {
                    showShortToast("PLEASE ENABLE ALWAYS LOCATION FROM SETTING !")
                    // The request goes through the activity, so its result reaches the activity,
                    // not this fragment; navigation waits for the next check.
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 712)
                }
            }else findNavController().navigate(R.id.action_fragment_security_check_new_to_homeFragment)
        } else {
            showShortToast(getString(R.string.permission_error))
        }
    }

    /**
     * Below Android 10 there is no separate background permission, so it counts as granted.
     */
    private fun checkBackgroundLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
            val res = requireContext().checkCallingOrSelfPermission(permission)
            res == PackageManager.PERMISSION_GRANTED
        }else true
    }


    /**
     * Below Android 6 writing system settings needs no user grant, so it returns true.
     */
    private fun canWriteSystemSettings(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(
                requireContext()
            ) else true
    }

    /**
     * Asks Play services whether current location settings satisfy a high-accuracy request and, if
     * not, shows the system dialog to turn location on.
     */
    private fun grantLocationGps(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .build()
        googleApiClient.connect()
        val locationRequest = com.google.android.gms.location.LocationRequest.create()
        locationRequest.priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds: 10 s normally, 5 s at the fastest.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000L
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // Asks for the dialog to be shown whenever a resolution is possible.
        builder.setAlwaysShow(true)
        val pendingResult: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi.checkLocationSettings(
            googleApiClient,
            builder.build()
        )
        pendingResult.setResultCallback { result ->
            val status: Status = result.getStatus()
            when (status.statusCode) {
                // Only RESOLUTION_REQUIRED is handled; the resolution is started on the activity
                // with request code 101, and a failure to start it is ignored.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    status.startResolutionForResult(
                        requireActivity(),
                        101
                    )
                } catch (ignored: Exception) {
                }
                else -> {}
            }
            // Runs for every status, before the user has answered the dialog, so it reads the
            // state at that moment.
            setupPermissionBools()
        }
    }

    /**
     * Refreshes on any request code or result, covering screens started the old way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setupPermissionBools()
    }


    /**
     * Registered as a field initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setupPermissionBools()
            }
        }


    /**
     * Catches changes made in screens started without a result callback, such as battery
     * optimization and the vendor screens.
     */
    override fun onResume() {
        super.onResume()
        setupPermissionBools()
    }

    /**
     * Returns true only when every entry in permissions is granted; any denied entry makes it
     * false.
     */
    private fun checkUserPermissions(): Boolean {
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        for (p in permissions!!) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED  ) {
                Log.d(TAG, "checkUserPermissions: $p")
                showShortToast("Denied: $p")
                listPermissionsNeeded.add(p)
            }
        }
        return listPermissionsNeeded.isEmpty()
    }
}
