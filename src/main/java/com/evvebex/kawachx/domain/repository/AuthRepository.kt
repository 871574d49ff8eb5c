/*
 * Declares the server calls for account setup, login, activation, contacts and device status.
 * Every member is a suspend function returning a Flow of Resource, so a caller must collect it
 * inside a coroutine and branch on the Resource state to get its result.
 */
package com.evvebex.kawachx.domain.repository

import com.evvebex.kawachx.data.network.dto.ActivationDoneDto
import com.evvebex.kawachx.data.network.dto.ActivationInfoDto
import com.evvebex.kawachx.data.network.dto.AuthResponseDto
import com.evvebex.kawachx.data.network.dto.UserContact
import com.evvebex.kawachx.domain.model.MyLocation
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.SliderImage
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a cold flow that emits one Resource per collection.
 */
interface AuthRepository {
    /**
     * The list is nullable, and the result is only a Boolean, not the stored contacts.
     */
    suspend fun uploadContacts(contacts: List<UserContact>?): Flow<Resource<Boolean>>

    suspend fun downloadContacts(): Flow<Resource<List<UserContact>>>

    suspend fun deleteContacts(): Flow<Resource<Boolean>>

    suspend fun getSliderImages(): Flow<Resource<List<SliderImage>>>

    suspend fun getUserActivationInfo(): Flow<Resource<ActivationInfoDto>>

    /**
     * UpdateLiveDataUseCase fills battery from the Int stored under LAST_BATTERY_PERCENT and may
     * pass a null location.
     */
    suspend fun updateLiveStatusInfo(
        battery: Int,
        isCharging: Boolean,
        location: MyLocation?,
    ): Flow<Resource<Boolean>>

    /**
     * UpdateAdminInfoUseCase sets IS_ADMIN_INFO_UPDATE only when this flow emits a Success whose
     * data is true.
     */
    suspend fun updateAdminInfo(
        isAdmin: Boolean,
        isAdminOwner: Boolean,
        imei: String?
    ): Flow<Resource<Boolean>>

    /**
     * Both this and verifyManualLogin yield an AuthResponseDto. The two differ in what they send:
     * this one has no pin, and its parameter order differs from verifyManualLogin's.
     */
    suspend fun verifyUser(
        email: String?,
        name: String?,
        isAdmin: Boolean,
        isAdminOwner: Boolean,
        imei: String?
    ): Flow<Resource<AuthResponseDto>>

    suspend fun submitActivationKey(key: String?): Flow<Resource<ActivationDoneDto>>

    /**
     * Parameter names are those the details screen passes by name.
     */
    suspend fun submitUserDetails(
        district: Long?,
        state: Long?,
        country: String?,
        zipcode: String?,
        userName: String?,
        mobileNumber: String?,
        gender: String?,
        pin: String?,
        em1: String?,
        em2: String?,
        em3: String?
    ): Flow<Resource<AuthResponseDto>>

    /**
     * Unlike submitUserDetails, this returns only a Boolean, not the updated account.
     */
    suspend fun updateProfileData(
        pin: String?,
        name: String?,
        em1: String?,
        em2: String?,
        em3: String?
    ): Flow<Resource<Boolean>>

    suspend fun verifyManualLogin(
        name: String?,
        email: String?,
        pin: String?,
        imei: String?,
        isAdmin: Boolean,
        isAdminOwner: Boolean
    ): Flow<Resource<AuthResponseDto>>
}
