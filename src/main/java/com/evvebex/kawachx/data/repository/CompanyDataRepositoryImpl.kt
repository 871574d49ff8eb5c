/*
 * Fetches company data, the state list and district lists from the network client and wraps each
 * in a cold flow that runs only when collected and emits a single Resource. Each call either emits
 * Success with the client's result or catches any Exception, logs it under TAG and emits Error
 * with a fixed message. Only getCompanyData has a side effect: before emitting, it writes the
 * award image count and each image's URL and follow link into preferences.
 */
package com.evvebex.kawachx.data.repository

import com.evvebex.kawachx.data.network.CompanyDataClient
import com.evvebex.kawachx.data.network.dto.toCompanyData
import com.evvebex.kawachx.data.network.dto.toSliderImage
import com.evvebex.kawachx.domain.model.CompanyData
import com.evvebex.kawachx.domain.model.District
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.State
import com.evvebex.kawachx.domain.repository.CompanyDataRepository
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.logAll
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompanyDataRepositoryImpl @Inject constructor(
    private val companyDataClient: CompanyDataClient,
    private val prefsProvider: PrefsProvider
) : CompanyDataRepository {

    private val TAG = "CompanyDataRepositoryIm"

    override suspend fun getCompanyData(): Flow<Resource<CompanyData>> = flow {
        try {
            val response = companyDataClient.getCompanyData()
            val awardImagesListSize = response.awardImages.size

            // The count is stored first, so readers loop over indexes 0 until this size; keys at
            // higher indexes left from an earlier, longer list are not removed.
            prefsProvider.setInt("award_images_size", awardImagesListSize)

            // Store each award image's URLs in prefs, keyed by index
            if (awardImagesListSize > 0) {
                (0 until awardImagesListSize).forEach { i ->
                    prefsProvider.setString("award_image_url" + i, response.awardImages[i].toSliderImage().imageUrl)
                    // Three award images give keys award_image_url0 to award_image_url2 and
                    // award_follow_url0 to award_follow_url2; each element is mapped through
                    // toSliderImage once per key.
                    prefsProvider.setString("award_follow_url" + i, response.awardImages[i].toSliderImage().followLink)
                }
            }

            // Success is emitted only after every prefs write and the mapping have finished; a
            // failure partway leaves earlier keys written and falls to the catch.
            emit(Resource.Success(response.toCompanyData()))
        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to get Company Data"))
        }
    }

    override suspend fun getStates(): Flow<Resource<List<State>>> = flow {
        try {
            companyDataClient.getStates().let { emit(Resource.Success(it)) }
        } catch (e: Exception) {
            e.logAll(TAG)
            // States and districts share the company-data error text.
            emit(Resource.Error("Failed to get Company Data"))
        }
    }

    override suspend fun getDistricts(id: Long): Flow<Resource<List<District>>> = flow {
        try {
            companyDataClient.getDistricts(id).let { emit(Resource.Success(it)) }
        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to get Company Data"))
        }
    }
}
