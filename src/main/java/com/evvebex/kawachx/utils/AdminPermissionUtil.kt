/*
 * Drives Android's DevicePolicyManager so that this app, as device admin or device owner, can lock
 * a device into a kiosk state and release it again. Most public entry points call init first,
 * which caches the DevicePolicyManager and the DeviceAdminSample component in the object's fields;
 * the private helpers rely on that cache. setupLockScreen leads into setKioskPolicies, which fans
 * out to the per-feature toggles, user restrictions, global settings, update policy, lock task and
 * home-activity settings. On release, each feature is reverted only when its preference flag is
 * false. The permission helpers grant or reset this package's runtime permissions through
 * setPermissionGrantState, without prompting.
 */
package com.evvebex.kawachx.utils

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.app.admin.SystemUpdatePolicy
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.other.broadcast_receivers.DeviceAdminSample

/**
 * The NewApi suppression covers the whole object, so the only API-level guards are the explicit
 * SDK_INT checks written inside each method.
 */
@SuppressLint("NewApi")
object AdminPermissionUtil {
    /**
     * init creates this only when it is uninitialised, but setKioskPolicies replaces it on every
     * call; disableUSB reads it without calling init, so an earlier call must have set it.
     */
    lateinit var prefsProvider: PrefsProvider
    /**
     * Set together with mDPM, in init only. Helpers write mDPM?.call(mDeviceAdminComponent!!):
     * when mDPM is null the safe call skips argument evaluation, so the !! is never reached and
     * the call silently does nothing.
     */
    private var mDeviceAdminComponent: ComponentName? = null
    private var mDPM: DevicePolicyManager? = null

    private val TAG = "AdminPermissionUtil"

    /**
     * Returns false right after launching the system add-admin screen for DeviceAdminSample; it
     * does not wait for the user's answer, so callers must check again later, for example with
     * isAdminEnabled.
     */
    fun checkAdminPermissionAndGrant(context: Context): Boolean {
        init(context)
        if (!isAdminEnabled(context)) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mDeviceAdminComponent)
            context.startActivity(intent)
            return false
        }
        return true
    }

    fun isAdminEnabled(context: Context): Boolean {
        init(context)
        // Both !! are covered because init has just filled the two fields.
        return mDPM!!.isAdminActive(mDeviceAdminComponent!!)
    }

    fun isAdminOwner(context: Context): Boolean {
        init(context)
        // Device-owner status is checked by package name, which is stronger than isAdminEnabled: a
        // device owner is also an active admin, but not the reverse.
        return mDPM != null && mDPM!!.isDeviceOwnerApp(context.packageName)

    }

    /**
     * Returns an empty string when the telephony call throws or yields null. The call can throw a
     * SecurityException when READ_PHONE_STATE is missing, which grantImeiPerm can grant
     * beforehand. API 26 and later read imei; older versions read deviceId.
     */
    fun getDeviceImei(context: Context): String {
        init(context)
        var deviceId: String? = ""
        try {
            val telephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyMgr!!.imei
            } else {
                telephonyMgr!!.deviceId
            }
        } catch (e: Exception) {
        }
        return deviceId.orEmpty()
    }


    /**
     * The service and component are looked up only while mDPM is null, so the first context passed
     * fixes them and later contexts are ignored.
     */
    private fun init(context: Context) {
        if (!this::prefsProvider.isInitialized) {
            prefsProvider = PrefsProvider(context)
        }
        if (mDPM == null) {
            mDPM = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            mDeviceAdminComponent = ComponentName(context, DeviceAdminSample::class.java)
        }
    }

    /**
     * Does nothing unless the app is device owner. Without an activity, setKioskPolicies skips
     * lock task and home-app setup, and toggleAirPlaneLock does nothing. Afterwards, the first
     * entry of this app's task list is hidden from Recents.
     */
    fun setupLockScreen(set: Boolean, context: Context, activity: Activity?=null) {
        if (!isAdminOwner(context)) return

        setKioskPolicies(set, context, activity)

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (am != null) {
            val tasks = am.appTasks
            if (tasks?.isNotEmpty() == true) {
                tasks[0].setExcludeFromRecents(true)
            }
        }
    }

    /**
     * Setting writes the two account ids stored under FRP_ID_1 and FRP_ID_2 as the
     * factoryResetProtectionAdmin restriction for Google Play services. Clearing passes a null
     * bundle, which removes the restrictions. In both cases the FRP_CONFIG_CHANGED broadcast then
     * tells Play services to reread them, and any exception from that send is swallowed. USB
     * signalling is switched last through disableUSB, which this method's init call makes safe to
     * reach.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setupFRP(set: Boolean, context: Context) {
        init(context)
        val prefs = PrefsProvider(context)
        if (set) {
            val bundle = Bundle()
            val id1 = prefs.getString("FRP_ID_1")
            val id2 = prefs.getString("FRP_ID_2")
            val FRP_SERVICE_PROVIDER = arrayOf(id1, id2)
            bundle.putStringArray("factoryResetProtectionAdmin", FRP_SERVICE_PROVIDER)
            mDPM?.setApplicationRestrictions(
                mDeviceAdminComponent!!,
                "com.google.android.gms", bundle
            )
        } else {
            mDPM?.setApplicationRestrictions(
                mDeviceAdminComponent!!,
                "com.google.android.gms", null
            )
        }

        val intent = Intent("com.google.android.gms.auth.FRP_CONFIG_CHANGED")
        intent.setPackage("com.google.android.gms")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.sendBroadcast(intent)
        } catch (e: SecurityException) {
        } catch (e: Exception) {
        }
        disableUSB(set)

    }

    fun getUserRestrictions(context: Context): Bundle? {
        init(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) mDPM?.getUserRestrictions(mDeviceAdminComponent!!) else TODO("VERSION.SDK_INT < N")
    }

    fun getApplicationRestrictions(context: Context): Bundle? {
        init(context)
        return mDPM?.getApplicationRestrictions(mDeviceAdminComponent!!, context.packageName)
    }

    /**
     * set adds the restriction and false clears it. Either call is skipped when mDPM is still
     * null.
     */
    private fun setSingleRestriction(set: Boolean, key: String) = if (set) {
        mDPM?.addUserRestriction(mDeviceAdminComponent!!, key)
    } else {
        mDPM?.clearUserRestriction(mDeviceAdminComponent!!, key)
    }

    private fun setSecureSetting(key: String, value: String) {
        mDPM?.setSecureSetting(mDeviceAdminComponent!!, key, value)
    }

    /**
     * Four restrictions apply on every level; blocking system error dialogs needs API 28 and
     * blocking safe boot needs API 23. The same list is added or cleared as a whole.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun setRestrictions(set: Boolean, context: Context) {
        setSingleRestriction(set, UserManager.DISALLOW_DEBUGGING_FEATURES)
        setSingleRestriction(set, UserManager.DISALLOW_USB_FILE_TRANSFER)
        setSingleRestriction(set, UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA)
        setSingleRestriction(set, UserManager.DISALLOW_ADJUST_VOLUME)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setSingleRestriction(set, UserManager.DISALLOW_SYSTEM_ERROR_DIALOGS)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSingleRestriction(set, UserManager.DISALLOW_SAFE_BOOT)
        }
    }

    fun toggleSoftReset(set: Boolean, context: Context) {
        init(context)
        // DISALLOW_FACTORY_RESET blocks factory reset from Settings; full-wipe protection after a
        // forced reset comes from setupFRP.
        setSingleRestriction(set, UserManager.DISALLOW_FACTORY_RESET)
    }

    fun toggleLocationLock(isActive: Boolean, context: Context) {
        init(context)
        // The restriction is applied only on API 28 and later; below that the user sees a toast
        // and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setSingleRestriction(isActive, UserManager.DISALLOW_CONFIG_LOCATION)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.feature_cant_turn_on),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Function to enable/disable device GPS & GNSS location in device owner mode
     * @param isActive (Boolean) : if true enable else disable toggle
     * @param context (Context) : Context of client
     * @return void
     * **/
    fun toggleLocation(isActive: Boolean, context: Context) {
        init(context)

        // API 30 and later use setLocationEnabled. Earlier versions write the LOCATION_MODE secure
        // setting as a decimal string, high accuracy when enabling and off when disabling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mDPM?.setLocationEnabled(mDeviceAdminComponent!!, isActive)
        } else {
            val locationMode = if (isActive) Settings.Secure.LOCATION_MODE_HIGH_ACCURACY else Settings.Secure.LOCATION_MODE_OFF
            setSecureSetting(Settings.Secure.LOCATION_MODE, locationMode.toString())
        }
    }

    fun toggleInternetLock(isActive: Boolean, context: Context) {
        init(context)
        // The internet lock is only the status-bar lock: hiding the status bar removes
        // quick-settings access to network toggles.
        disableStatusBar(isActive)
    }

    fun toggleHardReset(isActive: Boolean, context: Context) {
        init(context)
        // The hard-reset lock is the FRP setup, so it also switches USB data signalling through
        // disableUSB.
        setupFRP(isActive, context)
    }

    fun toggleInstallationLock(isActive: Boolean, context: Context) {
        init(context)
        setSingleRestriction(isActive, UserManager.DISALLOW_INSTALL_APPS)
        // The global unknown-sources restriction is added only on API 29 and later; below that
        // only DISALLOW_INSTALL_APPS changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setSingleRestriction(isActive, UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES_GLOBALLY)
        }
    }

    /**
     * Calls no init, so it is a no-op until another call has filled mDPM; the status bar can be
     * disabled only on API 23 and later.
     */
    fun disableStatusBar(isActive: Boolean) {
        Log.d(TAG, "disableStatusBar: $isActive")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDPM?.setStatusBarDisabled(mDeviceAdminComponent!!, isActive)
        }
    }

    fun lockDevice() {
        // Also relies on an earlier init; with mDPM null it returns without locking.
        mDPM?.lockNow()
    }

    /**
     * A null activity skips everything, including init. The toast is posted through runOnUiThread
     * because callers may be on a background thread.
     */
    fun toggleAirPlaneLock(isActive: Boolean, context: Activity?) {
        context?.let {
            init(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setSingleRestriction(isActive, UserManager.DISALLOW_AIRPLANE_MODE)
            } else {
                context.runOnUiThread {
                    Toast.makeText(
                        context,
                        context.getString(R.string.feature_cant_turn_on),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
    }

    /**
     * true removes the keyguard, so the device wakes without a lock screen. This needs API 23 and
     * later.
     */
    private fun setKeyguardDisabled(set: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDPM?.setKeyguardDisabled(mDeviceAdminComponent!!, set)
        }
    }

    /**
     * The allow-list must contain this package before startLockTask, because full lock-task mode
     * starts only for allow-listed packages, and isLockTaskPermitted checks exactly that.
     * Disabling passes an empty array, which removes every package, and then leaves lock task.
     */
    private fun setLockTask(enable: Boolean, activity: Activity) {
        mDPM?.setLockTaskPackages(
            mDeviceAdminComponent!!, if (enable) arrayOf(activity.packageName) else arrayOf()
        )

        if (enable) {
            if (mDPM != null && mDPM!!.isLockTaskPermitted(activity.packageName)) {
                val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // startLockTask runs only when the device is not already pinned or locked, so
                    // repeated setup does not start lock task again.
                    if (am!!.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE) {
                        activity.startLockTask()
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // LOCK_TASK_FEATURE_NONE on API 28 and later keeps home, overview, notifications
                // and the global actions menu hidden while locked.
                mDPM?.setLockTaskFeatures(
                    mDeviceAdminComponent!!,
                    DevicePolicyManager.LOCK_TASK_FEATURE_NONE
                )
            }
        } else {
            activity.stopLockTask()
        }
    }

    /**
     * Setting registers the calling activity's class as the persistent handler for
     * MAIN/HOME/DEFAULT, so pressing Home returns to it. Clearing removes every persistent
     * preference of the package, not just the home one.
     */
    private fun setAsHomeApp(set: Boolean, activity: Activity) {
        if (set) {
            val intentFilter = IntentFilter(Intent.ACTION_MAIN)
            intentFilter.addCategory(Intent.CATEGORY_HOME)
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
            mDPM?.addPersistentPreferredActivity(
                mDeviceAdminComponent!!, intentFilter, ComponentName(
                    activity.packageName, activity.javaClass.name
                )
            )
        } else {
            mDPM?.clearPackagePersistentPreferredActivities(
                mDeviceAdminComponent!!, activity.packageName
            )
        }
    }

    private fun enableStayOnWhilePluggedIn(set: Boolean) {
        // The mask is AC 1, USB 2 and wireless 4, so "7" keeps the screen on for any charger; "0"
        // restores normal timeout.
        if (set) mDPM?.setGlobalSetting(mDeviceAdminComponent!!, Settings.Global.STAY_ON_WHILE_PLUGGED_IN, (BatteryManager.BATTERY_PLUGGED_AC or
                BatteryManager.BATTERY_PLUGGED_USB or BatteryManager.BATTERY_PLUGGED_WIRELESS).toString())
        else mDPM?.setGlobalSetting(mDeviceAdminComponent!!, Settings.Global.STAY_ON_WHILE_PLUGGED_IN, "0")
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun setImmersiveMode(set: Boolean, activity: Activity) {
    }

    /**
     * Needs API 23 and later. Enabling limits automatic installs to the window; disabling passes
     * null, which removes any policy this admin set.
     */
    private fun setUpdatePolicy(set: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (set) {
                val startTime =
                    60 // 1:00 AM, SystemUpdatePolicy uses minutes after midnight as unit.
                val endTime = 120 // 2:00 AM
                mDPM?.setSystemUpdatePolicy(
                    mDeviceAdminComponent!!,
                    SystemUpdatePolicy.createWindowedInstallPolicy(startTime, endTime)
                )
            } else {
                mDPM?.setSystemUpdatePolicy(mDeviceAdminComponent!!, null)
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun setKioskPolicies(isActive: Boolean, context: Context, activity: Activity?) {
        // Replaced on every call so the flags below are read fresh; disableUSB, reached through
        // setupFRP, reads this instance too.
        prefsProvider = PrefsProvider(context)

        // Internet Lock
        if (isActive) {
            disableStatusBar(isActive)
        } else if (!prefsProvider.getBool("IS_INTERNET_LOCK_ENABLED") && !isActive) {
            disableStatusBar(isActive)
        }

        // Location Lock
        if (isActive) {
            toggleLocationLock(isActive, context)
        } else if (!prefsProvider.getBool("IS_LOCATION_LOCK_ENABLED") && !isActive) {
            toggleLocationLock(isActive, context)
        }

        // DSR Lock
        if (isActive) {
            toggleSoftReset(isActive, context)
        } else if (!prefsProvider.getBool("IS_DSR_ENABLED") && !isActive) {
            toggleSoftReset(isActive, context)
        }

        // Airplane Lock
        if (isActive) {
            toggleAirPlaneLock(isActive, activity)
        } else if (!prefsProvider.getBool("IS_AIRPLANE_LOCK_ENABLED") && !isActive) {
            toggleAirPlaneLock(isActive, activity)
        }

        // FRP configuration
        if (isActive) {
            setupFRP(isActive, context)
        } else if (!prefsProvider.getBool("IS_HARD_RESET_LOCK_ENABLED") && !isActive) {
            setupFRP(isActive, context)
        }


        // The remaining steps follow isActive directly, with no preference check.
        setRestrictions(isActive, context)
        enableStayOnWhilePluggedIn(isActive)
        setUpdatePolicy(isActive)


        // Home-app and lock-task setup need an Activity; without one the device is restricted but
        // not pinned.
        if (activity != null) {
            setImmersiveMode(isActive, activity)
            setAsHomeApp(isActive, activity)
            setLockTask(isActive, activity)
        }
        setKeyguardDisabled(isActive)
        // Activation forces location on and leaves location settings locked if toggleLocationLock
        // applied; deactivation leaves location as it is.
        if (isActive) {
            toggleLocation(true, context)
        }
    }

    /**
     * Only for a device owner. It releases the install lock, the location lock, tethering and
     * volume restrictions, and clears two preference flags, but leaves the factory-reset, FRP,
     * status-bar and kiosk settings alone. The location and phone permissions go back to the
     * default state, so the user decides them again.
     */
    fun neutralisePerm(context: Context) {
        init(context)
        if (!isAdminOwner(context)) return
        toggleInstallationLock(false, context)
        toggleLocationLock(false, context)
        prefsProvider.setBool("IS_LOCATION_LOCK_ENABLED", false)
        prefsProvider.setBool("IS_AIRPLANE_LOCK_ENABLED", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setSingleRestriction(false, UserManager.DISALLOW_WIFI_TETHERING)
        }
        setSingleRestriction(false, UserManager.DISALLOW_CONFIG_TETHERING)
        setSingleRestriction(false, UserManager.DISALLOW_ADJUST_VOLUME)
        neutralisePermission(Manifest.permission.ACCESS_COARSE_LOCATION, context)
        neutralisePermission(Manifest.permission.READ_PHONE_STATE, context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) neutralisePermission(
            Manifest.permission.READ_PHONE_NUMBERS, context
        )
        neutralisePermission(Manifest.permission.ACCESS_FINE_LOCATION, context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) neutralisePermission(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, context
        )
    }

    /**
     * Grants the phone-state permissions that getDeviceImei needs, but only for an active admin
     * that is also device owner, on API 23 and later.
     */
    fun grantImeiPerm(context: Context) {
        init(context)
        if (!isAdminEnabled(context)) return
        if (!isAdminOwner(context)) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        grantPermission(Manifest.permission.READ_PHONE_STATE, context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) grantPermission(
            Manifest.permission.READ_PHONE_NUMBERS, context
        )
    }
    /**
     * Unlike grantImeiPerm and grantAllPerms, this checks neither admin nor owner status before
     * asking for the SMS grants.
     */
    fun grantTestPerm(context: Context) {
        init(context)
        grantPermission(Manifest.permission.READ_SMS, context)
        grantPermission(Manifest.permission.SEND_SMS, context)
        grantPermission(Manifest.permission.RECEIVE_SMS, context)
    }

    /**
     * Grants are forced only after the same admin, owner and API 23 checks as grantImeiPerm. Each
     * permission introduced later than API 23 has its own level check.
     */
    fun grantAllPerms(context: Context) {
        init(context)
        if (!isAdminEnabled(context)) return
        if (!isAdminOwner(context)) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Storage, Wifi, Audio
        grantPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context)
        grantPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
        grantPermission(Manifest.permission.ACCESS_NETWORK_STATE, context)
        grantPermission(Manifest.permission.ACCESS_WIFI_STATE, context)
        grantPermission(Manifest.permission.RECORD_AUDIO, context)
        grantPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS, context)

        // Accessibility
        grantPermission("android.permission.BIND_ACCESSIBILITY_SERVICE", context)

        // SMS & Call
        grantPermission(Manifest.permission.READ_SMS, context)
        grantPermission(Manifest.permission.SEND_SMS, context)
        grantPermission(Manifest.permission.RECEIVE_SMS, context)
        grantPermission(Manifest.permission.CALL_PHONE, context)
        grantPermission(Manifest.permission.READ_PHONE_STATE, context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) grantPermission(
            Manifest.permission.READ_PHONE_NUMBERS, context
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) grantPermission(
            Manifest.permission.ANSWER_PHONE_CALLS, context
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) grantPermission(
            Manifest.permission.MANAGE_OWN_CALLS, context
        )

        // Overlay, Camera
        grantPermission(Manifest.permission.WAKE_LOCK, context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) grantPermission(
            Manifest.permission.FOREGROUND_SERVICE, context
        )
        grantPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, context)
        grantPermission(Manifest.permission.CAMERA, context)

        // Tasks, status bar
        grantPermission(Manifest.permission.EXPAND_STATUS_BAR, context)
        grantPermission(Manifest.permission.REORDER_TASKS, context)

        // Battery whitelist
        grantPermission(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, context)

        //Write settings
        grantPermission(Manifest.permission.WRITE_SETTINGS, context)
    }

    /**
     * Acts only on API 31 and later, when the device supports turning off USB data signalling and
     * IS_FLASHING_LOCK_ENABLED is true. set turns signalling off; false turns it back on.
     */
    private fun disableUSB(set: Boolean) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(mDPM?.canUsbDataSignalingBeDisabled() == true) {
                if (prefsProvider.getBool("IS_FLASHING_LOCK_ENABLED")) {
                    mDPM?.setUsbDataSignalingEnabled(!set)
                }
            }
        }
    }

    /**
     * The default state drops a forced grant or denial, returning the permission to normal runtime
     * handling.
     */
    private fun neutralisePermission(permission: String, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDPM?.setPermissionGrantState(
                mDeviceAdminComponent!!, context.packageName, permission,
                DevicePolicyManager.PERMISSION_GRANT_STATE_DEFAULT
            )
        }
    }

    /**
     * Grants without a user prompt; below API 23 nothing is done.
     */
    private fun grantPermission(permission: String, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDPM?.setPermissionGrantState(
                mDeviceAdminComponent!!, context.packageName, permission,
                DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED
            )
        }
    }

    fun wipeData(context: Context) {
        init(context)
        // Flags 0 requests a plain factory reset with no extra wipe options.
        mDPM?.wipeData(0)
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    fun checkForPermissions(context: Context, permission: Array<String>): Boolean {
        for (item in permission) {
            if (ContextCompat.checkSelfPermission(context, item) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false;
            }

        }
        return true;
    }

    // Storage permissions
    fun checkStoragePermission(context: Context): Boolean {
        return true
    }

    /**
     * On API 30 and later it opens the all-files-access screen for this package through the
     * launcher, and falls back to the generic all-files screen if that fails. Below that it asks
     * for legacy storage permissions with request code 10101, which the activity's result handler
     * must match.
     */
    fun requestStoragePermission(
        context: Activity,
        storagePermissionRequest: ActivityResultLauncher<Intent>?
    ) {
        if (!checkStoragePermission(context)) {
            Toast.makeText(
                context,
                "Please grant storage permission to use this feature",
                Toast.LENGTH_SHORT
            )
                .show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse(String.format("package:%s", context.packageName))
                    storagePermissionRequest?.launch(intent)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    storagePermissionRequest?.launch(intent)
                }
            } else {
                val perms =
                    arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(context, perms, 10101)
            }
        }
    }
}
