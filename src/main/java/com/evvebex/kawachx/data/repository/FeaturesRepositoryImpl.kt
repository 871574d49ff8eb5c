/*
 * Wraps the features API client as a repository that sends the stored user_id with each call and
 * reports the outcome as a Resource flow. Both methods return cold flows, so a request is sent
 * only when a collector starts, and each new collection sends another request. A reply whose
 * success flag is set becomes Resource.Success, and any other reply becomes Resource.Error
 * carrying its response text. A thrown exception is logged and mapped to a fixed message.
 */
package com.evvebex.kawachx.data.repository

import com.evvebex.kawachx.data.network.FeaturesClient
import com.evvebex.kawachx.data.network.dto.QRResponse
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.repository.FeaturesRepository
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.logAll

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeaturesRepositoryImpl @Inject constructor(
    private val featuresClient: FeaturesClient,
    private val prefsProvider: PrefsProvider
) : FeaturesRepository {

    private val TAG = "FeaturesRepositoryImpl"

    /**
     * The info string goes to the server unchanged, and the whole QRResponse is passed through on
     * success.
     */
    override suspend fun toggleQrCodeMode(info: String): Flow<Resource<QRResponse>> = flow {
        try {
            val res = featuresClient.toggleUserQRCode(
                prefsProvider.getLong("user_id"),
                info
            )
            if (res.success)
                emit(Resource.Success(res))
            else
                emit(Resource.Error(res.response))
        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to Save QR Info"))
        }
    }

    override suspend fun updateQidInfo(
        qid: String,
        info: String
    ): Flow<Resource<Boolean>> = flow {
        try {
            val res = featuresClient.updateQidInfo(
                qid,
                info,
                prefsProvider.getLong("user_id")
            )
            if (res.success) {
                // Keep the saved QR data available offline
                prefsProvider.setLong("USER_QR_QID", qid.toLong())
                prefsProvider.setString("OFFLINE_QR_INFO", info)
                emit(Resource.Success(true))
            } else
                emit(Resource.Error(res.response))
        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to update QID"))
        }
    }
}
