/*
 * Each suspend function performs one HTTP request and returns the body decoded by the configured
 * converter; Retrofit throws HttpException on a non-2xx reply, so callers catch errors rather than
 * test for null. The users/{user_id} calls take the account's Long id in the path, while
 * verify_user and activation_key identify the account by email instead.
 */
package com.evvebex.kawachx.data.network

import com.evvebex.kawachx.data.network.dto.ActivationDoneDto
import com.evvebex.kawachx.data.network.dto.ActivationInfoDto
import com.evvebex.kawachx.data.network.dto.AuthResponseDto
import com.evvebex.kawachx.data.network.dto.GeneralResponse
import com.evvebex.kawachx.data.network.dto.SliderImageDto
import com.evvebex.kawachx.data.network.dto.UserContact
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Account, contacts, live-status and activation calls. Paths are relative to the base URL, and a
 * null @Field is left out of the form.
 */
interface AuthClient {

    /**
     * Finds the account by email or creates it. The pin is sent only by the manual login.
     */
    @FormUrlEncoded
    @POST("verify_user")
    suspend fun verifyUser(
        @Field("email") email: String?,
        @Field("name") name: String?,
        @Field("fcm_token") fcmToken: String?,
        @Field("device_model") deviceModel: String?,
        @Field("is_admin") isAdmin: Boolean,
        @Field("is_admin_owner") isAdminOwner: Boolean,
        @Field("imei") imei: String?,
        @Field("pin") pin: String? = null
    ): AuthResponseDto

    /**
     * userId fills the path segment and every other argument becomes a form field; unlike
     * verifyUser, email is non-null here and so is always sent.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/details")
    suspend fun submitUserInfo(
        @Field("mobile") mobile: String?,
        @Field("device_model") deviceModel: String?,
        @Path("user_id") userId: Long,
        @Field("email") email: String,
        @Field("name") name: String?,
        @Field("district") district: Long?,
        @Field("state") state: Long?,
        @Field("country") country: String?,
        @Field("zip_code") zipCode: String?,
        @Field("gender") gender: String?,
        @Field("pin") pin: String?,
        @Field("em1") em1: String?,
        @Field("em2") em2: String?,
        @Field("em3") em3: String?
    ): AuthResponseDto

    /**
     * name is required, while pin and em1 to em3 may be null and are then left out; the answer is
     * the generic GeneralResponse, not an updated user.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/profile")
    suspend fun updateProfile(
        @Path("user_id") userId: Long,
        @Field("pin") pin: String?,
        @Field("name") name: String,
        @Field("em1") em1: String?,
        @Field("em2") em2: String?,
        @Field("em3") em3: String?
    ): GeneralResponse

    /**
     * Not form-encoded: the whole list becomes the request body through the converter.
     */
    @POST("users/{user_id}/contacts")
    suspend fun uploadContacts(
        @Path("user_id") userId: Long,
        @Body contacts: List<UserContact>?
    ): GeneralResponse

    /**
     * Same path as uploadContacts, read with GET.
     */
    @GET("users/{user_id}/contacts")
    suspend fun downloadUserContacts(@Path("user_id") userId: Long): List<UserContact>

    /**
     * Same path again, with DELETE.
     */
    @DELETE("users/{user_id}/contacts")
    suspend fun deleteUserContacts(@Path("user_id") userId: Long): GeneralResponse

    /**
     * Not tied to a user, so it takes no id.
     */
    @GET("slider_images")
    suspend fun getSliderImages(): List<SliderImageDto>

    @GET("users/{user_id}/activation")
    suspend fun userActivationInfo(@Path("user_id") userId: Long): ActivationInfoDto

    /**
     * The account is found by email, not by a path id; a null key is left out, so only email is
     * sent.
     */
    @FormUrlEncoded
    @POST("activation_key")
    suspend fun submitActivationKey(
        @Field("key") key: String?,
        @Field("email") email: String
    ): ActivationDoneDto

    /**
     * All arguments are primitives, so every field is always sent; numbers and booleans go as
     * their text, e.g. latitude 12.5 becomes "12.5" and isCharging becomes "true".
     */
    @FormUrlEncoded
    @POST("users/{user_id}/live_status")
    suspend fun updateLiveStatusInfo(
        @Path("user_id") userId: Long,
        @Field("battery") battery: Int,
        @Field("is_charging") isCharging: Boolean,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("network_strength") networkStrength: Int,
        @Field("app_version") appVersion: Int
    ): GeneralResponse

    /**
     * Sends the same admin flags and imei that verifyUser sends, but for an already known user id.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/admin_info")
    suspend fun updateAdminInfo(
        @Path("user_id") userId: Long,
        @Field("is_admin") isAdmin: Boolean,
        @Field("is_admin_owner") isAdminOwner: Boolean,
        @Field("imei") imei: String?
    ): GeneralResponse
}
