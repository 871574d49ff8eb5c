/*
 * Retrofit call that fetches the whole FAQ list in one request.
 */
package com.evvebex.kawachx.data.network

import com.evvebex.kawachx.domain.model.FAQ
import retrofit2.http.GET

interface FAQClient {
    @GET("faqs")
    suspend fun getFaqs(): List<FAQ>
}
