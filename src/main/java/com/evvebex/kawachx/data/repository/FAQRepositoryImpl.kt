/*
 * Gets the FAQ list from the client as a cold flow that emits one Resource. It emits Success with
 * the list, or, on any Exception, logs it under TAG and emits Error with a fixed message.
 */
package com.evvebex.kawachx.data.repository

import com.evvebex.kawachx.data.network.FAQClient
import com.evvebex.kawachx.domain.model.FAQ
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.repository.FAQRepository
import com.evvebex.kawachx.utils.logAll
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FAQRepositoryImpl @Inject constructor(
    private val faqClient: FAQClient
) : FAQRepository {

    private val TAG = "FAQRepositoryImpl"

    override suspend fun getFaqs(): Flow<Resource<List<FAQ>>> = flow {
        try {
            faqClient.getFaqs().let { emit(Resource.Success(it)) }
        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to get FAQs"))
        }
    }
}
