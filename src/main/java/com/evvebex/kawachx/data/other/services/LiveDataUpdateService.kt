package com.evvebex.kawachx.data.other.services

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.evvebex.kawachx.R
import com.evvebex.kawachx.domain.model.MyLocation
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.usecases.UpdateAdminInfoUseCase
import com.evvebex.kawachx.domain.usecases.UpdateLiveDataUseCase
import com.evvebex.kawachx.utils.AdminPermissionUtil
import com.evvebex.kawachx.utils.ServiceState
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sends one update to the server, then stops: with extra is_admin_info the device-admin state and
 * IMEI (UpdateAdminInfoUseCase), otherwise the live status with extra is_charging and the last
 * known location (UpdateLiveDataUseCase). While the upload runs, serviceState is SERVICE_PROCESSING.
 */
@AndroidEntryPoint
class LiveDataUpdateService : Hilt_LiveDataUpdateService() {

    @Inject
    lateinit var updateLiveDataUseCase: UpdateLiveDataUseCase

    @Inject
    lateinit var updateAdminInfoUseCase: UpdateAdminInfoUseCase

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notiType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        } else 0
        startNotification(getString(R.string.updating_live_status), 7002, R.drawable.kawachx, notiType, 7002)
        val isAdminInfo = intent?.getBooleanExtra("is_admin_info", false) ?: false
        val isCharging = intent?.getBooleanExtra("is_charging", false) ?: false
        serviceState = ServiceState.SERVICE_PROCESSING
        scope.launch {
            val result = if (isAdminInfo) {
                updateAdminInfoUseCase(
                    AdminPermissionUtil.isAdminEnabled(applicationContext),
                    AdminPermissionUtil.isAdminOwner(applicationContext),
                    try { AdminPermissionUtil.getDeviceImei(applicationContext) } catch (e: Exception) { null }
                )
            } else {
                updateLiveDataUseCase(isCharging, lastLocation())
            }
            result.collect { }
            stopThisService()
        }
        return START_NOT_STICKY
    }

    private fun lastLocation(): MyLocation? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        return try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { MyLocation(it.latitude, it.longitude) }
        } catch (e: SecurityException) {
            null
        }
    }

    override fun onDestroy() {
        scope.cancel()
        isRunning = false
        serviceState = null
        super.onDestroy()
    }

    companion object {
        private var isRunning = false

        /** The state of the last start; null when the service is not running. */
        @JvmField
        var serviceState: ServiceState? = null

        fun isServiceRunning(): Boolean = isRunning

        fun getServiceState(): ServiceState? = serviceState

        fun setServiceState(state: ServiceState?) {
            serviceState = state
        }
    }
}
