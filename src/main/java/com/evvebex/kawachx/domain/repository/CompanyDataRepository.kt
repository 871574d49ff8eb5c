/*
 * Declares the lookups for company data and the state and district lists, each returning a Flow of
 * Resource.
 */
package com.evvebex.kawachx.domain.repository

import com.evvebex.kawachx.domain.model.CompanyData
import com.evvebex.kawachx.domain.model.District
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.State
import kotlinx.coroutines.flow.Flow

interface CompanyDataRepository {
    suspend fun getCompanyData(): Flow<Resource<CompanyData>>

    suspend fun getStates(): Flow<Resource<List<State>>>

    /**
     * The Long id matches the type of the state parameter in AuthRepository.submitUserDetails.
     */
    suspend fun getDistricts(id: Long): Flow<Resource<List<District>>>
}
