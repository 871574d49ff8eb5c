/*
 * Declares the QR calls. Toggling QR mode returns a QRResponse, while updating a qid's info
 * returns only a Boolean.
 */
package com.evvebex.kawachx.domain.repository

import com.evvebex.kawachx.data.network.dto.QRResponse
import com.evvebex.kawachx.domain.model.Resource
import kotlinx.coroutines.flow.Flow

interface FeaturesRepository {
    suspend fun toggleQrCodeMode(info: String): Flow<Resource<QRResponse>>

    suspend fun updateQidInfo(qid: String, info: String): Flow<Resource<Boolean>>
}
