/*
 * Declares the single FAQ fetch, which FAQViewModel collects once when it is created.
 */
package com.evvebex.kawachx.domain.repository

import com.evvebex.kawachx.domain.model.FAQ
import com.evvebex.kawachx.domain.model.Resource
import kotlinx.coroutines.flow.Flow

interface FAQRepository {
    suspend fun getFaqs(): Flow<Resource<List<FAQ>>>
}
