package com.evvebex.kawachx.domain.usecases

import com.evvebex.kawachx.data.repository.AuthRepositoryImpl
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.utils.PrefsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Sends the device-admin state and IMEI. Once the server accepts them, IS_ADMIN_INFO_UPDATE is set,
 * so HomeFragment stops asking for the upload.
 */
class UpdateAdminInfoUseCase @Inject constructor(
    private val authRepository: AuthRepositoryImpl,
    private val prefsProvider: PrefsProvider
) {
    suspend operator fun invoke(
        isAdmin: Boolean,
        isAdminOwner: Boolean,
        imei: String?
    ): Flow<Resource<Boolean>> =
        authRepository.updateAdminInfo(isAdmin, isAdminOwner, imei).onEach {
            if (it is Resource.Success && it.data == true) {
                prefsProvider.setBool("IS_ADMIN_INFO_UPDATE", true)
            }
        }
}
