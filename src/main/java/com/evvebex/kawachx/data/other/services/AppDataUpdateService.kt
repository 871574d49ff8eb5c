/*
 * A Hilt-injected foreground service: onStartCommand posts a notification, then launches one
 * coroutine on the main thread that collects CompanyDataRepositoryImpl.getCompanyData. Each
 * Success is written to PrefsProvider, and stopThisService runs once the flow completes. The job
 * field keeps a second start from launching a parallel fetch, and onDestroy cancels the scope,
 * which ends any collection still running.
 */
package com.evvebex.kawachx.data.other.services

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.evvebex.kawachx.R
import com.evvebex.kawachx.data.repository.CompanyDataRepositoryImpl
import com.evvebex.kawachx.domain.model.CompanyData
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.startNotification
import com.evvebex.kawachx.utils.stopThisService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Started from the splash screen when online: fetches the company data once, stores the values
 * that the other screens read from prefs (version and update notes, links, numbers, prices), then
 * stops itself.
 */
@AndroidEntryPoint
class AppDataUpdateService : Hilt_AppDataUpdateService() {

    @Inject
    lateinit var companyDataRepository: CompanyDataRepositoryImpl

    @Inject
    lateinit var prefsProvider: PrefsProvider

    /**
     * SupervisorJob means a failed child does not cancel the scope itself; Main means every prefs
     * write runs on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds the current fetch; it is null before the first start.
     */
    private var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The data-sync type constant exists only from Q; below that, 0 is passed.
        val notiType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        } else 0
        // Posted on every start, including when a fetch is already running.
        startNotification(getString(R.string.updating_app_data), 7001, R.drawable.kawachx, notiType, 7001)
        // A second start while the fetch runs does not fetch again.
        if (job?.isActive != true) {
            job = scope.launch {
                // collect suspends until the repository flow completes; states other than Success
                // and Error are ignored, and a Success with null data writes nothing.
                companyDataRepository.getCompanyData().collect { res ->
                    if (res is Resource.Success) res.data?.let { saveCompanyData(it) }
                    else if (res is Resource.Error) Log.d(TAG, "company data: ${res.message}")
                }
                // Runs only after the flow has completed, so stopping waits until the last
                // emission has been saved.
                stopThisService()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Each value overwrites its key. The key spellings, e.g. lower-case "updates" next to
     * "APP_VERSION", must match what the readers of these prefs use.
     */
    private fun saveCompanyData(data: CompanyData) {
        prefsProvider.setInt("APP_VERSION", data.appVersion)
        prefsProvider.setString("updates", data.updates)
        prefsProvider.setString("updatelink", data.updateLink)
        prefsProvider.setString("updatelinksoftware", data.updateLinkSoftware)
        prefsProvider.setString("HARDWARE_LINK", data.hardware_link)
        prefsProvider.setString("PRIV_POL_LINK", data.privacyPolicyLink)
        prefsProvider.setString("TERMS_LINK", data.termsLink)
        prefsProvider.setString("payu_link", data.payuLink)
        prefsProvider.setString("service_number", data.serviceNumber)
        prefsProvider.setString("FRP_ID_1", data.frp_id_1)
        prefsProvider.setString("FRP_ID_2", data.frp_id_2)
        prefsProvider.setString("UPI_ID", data.upi_id)
        prefsProvider.setLong("mrp", data.mrp)
        prefsProvider.setLong("RENEW_AMOUNT", data.renew_amount)
        prefsProvider.setBool("IS_FORCE_UPDATE", data.isForceUpdate)
    }

    /**
     * Cancelling stops an unfinished collection, so no save can run after destruction.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "AppDataUpdateService"
    }
}
