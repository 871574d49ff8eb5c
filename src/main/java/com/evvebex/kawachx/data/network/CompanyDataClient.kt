/*
 * Retrofit calls for shared data: the company record that AppDataUpdateService stores in prefs,
 * and states, whose id selects that state's districts through the path.
 */
package com.evvebex.kawachx.data.network

import com.evvebex.kawachx.data.network.dto.CompanyDataDto
import com.evvebex.kawachx.domain.model.District
import com.evvebex.kawachx.domain.model.State
import retrofit2.http.GET
import retrofit2.http.Path

interface CompanyDataClient {
    @GET("company_data")
    suspend fun getCompanyData(): CompanyDataDto

    @GET("states")
    suspend fun getStates(): List<State>

    @GET("states/{state_id}/districts")
    suspend fun getDistricts(@Path("state_id") id: Long): List<District>
}
