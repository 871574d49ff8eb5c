package com.evvebex.kawachx.data.network

import com.evvebex.kawachx.data.network.dto.GeneralResponse
import com.evvebex.kawachx.data.network.dto.QRResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface FeaturesClient {
    /**
     * Saves the user's offline QR message; the answer carries the user's QR id.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/qr")
    suspend fun toggleUserQRCode(
        @Path("user_id") userId: Long,
        @Field("info") info: String
    ): QRResponse

    /**
     * Links the QR id to the user and stores its message.
     */
    @FormUrlEncoded
    @POST("qr/{qid}")
    suspend fun updateQidInfo(
        @Path("qid") qid: String,
        @Field("info") info: String,
        @Field("user_id") userId: Long
    ): GeneralResponse
}
