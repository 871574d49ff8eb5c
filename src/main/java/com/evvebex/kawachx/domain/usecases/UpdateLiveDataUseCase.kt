package com.evvebex.kawachx.domain.usecases

import com.evvebex.kawachx.data.repository.AuthRepositoryImpl
import com.evvebex.kawachx.domain.model.MyLocation
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.utils.PrefsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sends the live status: the battery level that LiveStatusBatteryReceiver last stored, the
 * charging state and the location.
 */
class UpdateLiveDataUseCase @Inject constructor(
    private val authRepository: AuthRepositoryImpl,
    private val prefsProvider: PrefsProvider
) {
    suspend operator fun invoke(isCharging: Boolean, location: MyLocation?): Flow<Resource<Boolean>> =
        authRepository.updateLiveStatusInfo(
            prefsProvider.getInt("LAST_BATTERY_PERCENT"), isCharging, location
        )
}
