/*
 * Implements AuthRepository by calling AuthClient for each account, contact, status and activation
 * action and mirroring the results into PrefsProvider keys. Each public method returns a cold
 * Flow: when it is collected, it makes one network call, writes preferences on success and emits a
 * Resource. Any exception is logged through logAll and turned into Resource.Error. The two sign-in
 * methods write "user_id" and "USER_EMAIL". Most other methods read "user_id", and
 * submitActivationKey and submitUserDetails read "USER_EMAIL", so a sign-in must succeed before
 * those requests carry a stored identity.
 */
package com.evvebex.kawachx.data.repository

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.evvebex.kawachx.BuildConfig
import com.evvebex.kawachx.data.network.AuthClient
import com.evvebex.kawachx.data.network.dto.ActivationDoneDto
import com.evvebex.kawachx.data.network.dto.ActivationInfoDto
import com.evvebex.kawachx.data.network.dto.AuthResponseDto
import com.evvebex.kawachx.data.network.dto.UserContact
import com.evvebex.kawachx.data.network.dto.toSliderImage
import com.evvebex.kawachx.domain.model.MyLocation
import com.evvebex.kawachx.domain.model.Resource
import com.evvebex.kawachx.domain.model.SliderImage
import com.evvebex.kawachx.domain.repository.AuthRepository
import com.evvebex.kawachx.utils.PrefsProvider
import com.evvebex.kawachx.utils.logAll
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Hilt builds this repository with the network client, the preference store and the application
 * context. The context is used only to get a Google Sign-In client when the server rejects
 * verifyUser.
 */
class AuthRepositoryImpl @Inject constructor(
    private val authClient: AuthClient,
    private val prefsProvider: PrefsProvider,
    @ApplicationContext private val context: Context,
) : AuthRepository {
    private val TAG = "AuthRepositoryImpl"
    /**
     * Sends the stored user id together with the contact list, passed on as given even when null.
     * It emits the server's success flag, so a false flag arrives as Success(false) rather than as
     * Error.
     */
    override suspend fun uploadContacts(contacts: List<UserContact>?): Flow<Resource<Boolean>> =
        flow {
            try {

                val response = authClient.uploadContacts(
                    prefsProvider.getLong("user_id"), contacts = contacts
                )
                emit(Resource.Success(response.success))


            } catch (e: Exception) {
                e.logAll(TAG)
                emit(Resource.Error("Technical Error: Failed to upload"))

            }
        }

    /**
     * Emits the server's contact list for the stored user id unchanged. Nothing is cached locally.
     */
    override suspend fun downloadContacts(): Flow<Resource<List<UserContact>>> = flow {
        try {

            val response = authClient.downloadUserContacts(
                prefsProvider.getLong("user_id")
            )
            emit(Resource.Success(response))


        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Technical Error: Failed to download"))

        }
    }

    /**
     * The call's return value is ignored, so Success(true) means only that the request completed
     * without throwing.
     */
    override suspend fun deleteContacts(): Flow<Resource<Boolean>> = flow {
        try {

            authClient.deleteUserContacts(
                prefsProvider.getLong("user_id")
            )
            emit(Resource.Success(true))


        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to delete contacts"))

        }
    }

    /**
     * Maps the server images to SliderImage and caches them in preferences as a count plus indexed
     * key pairs, so they can be read without the network.
     */
    override suspend fun getSliderImages(): Flow<Resource<List<SliderImage>>> = flow {
        try {

            val response = authClient.getSliderImages()
            val sliderImagesRes = response.map { it.toSliderImage() }
            val imageCount = sliderImagesRes.size
            // The count is written before the indexed keys, and readers must trust only indices
            // below it. A larger earlier list leaves its extra keys behind. For example, caching 3
            // images and then 1 sets imagesize to 1, while imageurl1 and imageurl2 from the first
            // run remain stored.
            prefsProvider.setInt("imagesize", imageCount)
            if (imageCount != 0) {
                // For 3 images the range 0..2 writes imageurl0/followurl0 through
                // imageurl2/followurl2. With 0 images the range 0..-1 is empty, so the guard above
                // only repeats what the range already does.
                for (i in 0..imageCount - 1) {
                    prefsProvider.setString("imageurl$i", sliderImagesRes[i].imageUrl)
                    prefsProvider.setString("followurl$i", sliderImagesRes[i].followLink)
                }
            }
            emit(Resource.Success(sliderImagesRes))


        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to load Images"))

        }
    }

    /**
     * Emits the activation info for the stored user id as returned, without writing any
     * preference.
     */
    override suspend fun getUserActivationInfo(): Flow<Resource<ActivationInfoDto>> = flow {
        try {

            val response = authClient.userActivationInfo(
                prefsProvider.getLong("user_id")
            )

            emit(Resource.Success(response))



        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("" ))

        }
    }

    /**
     * Reports the device's live state for the stored user id. A null location is sent as latitude
     * 0.0 and longitude 0.0. The network strength is read from "LAST_NETWORK_STRENGTH", which this
     * class never writes, and the app's version code is appended.
     */
    override suspend fun updateLiveStatusInfo(
        battery: Int,
        isCharging: Boolean,
        location: MyLocation?,
    ): Flow<Resource<Boolean>> = flow {
        try {

            val response = authClient.updateLiveStatusInfo(
                prefsProvider.getLong("user_id"),
                battery,
                isCharging,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                prefsProvider.getInt("LAST_NETWORK_STRENGTH"),
                BuildConfig.VERSION_CODE
            )

            emit(Resource.Success(response.success))



        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("" ))

        }
    }

    /**
     * Sends the admin flags and the nullable imei for the stored user id, then emits the server's
     * success flag.
     */
    override suspend fun updateAdminInfo(
        isAdmin: Boolean,
        isAdminOwner: Boolean,
        imei: String?
    ): Flow<Resource<Boolean>> = flow {
        try {

            val response = authClient.updateAdminInfo(
                prefsProvider.getLong("user_id"),
                isAdmin,
                isAdminOwner,
                imei
            )

            emit(Resource.Success(response.success))



        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("" ))

        }
    }

    /**
     * Google-based sign-in. It registers the device's messaging token and model with the account.
     * On acceptance it caches the account in preferences; on rejection it signs out of Google
     * Sign-In and emits the server's message.
     */
    override suspend fun verifyUser(
        email: String?,
        name: String?,
        isAdmin: Boolean,
        isAdminOwner: Boolean,
        imei: String?
    ): Flow<Resource<AuthResponseDto>> = flow {
        try {

            // The token may be null when messaging fails, and it is still sent because
            // getFirebaseToken never throws.
            val firebaseToken = getFirebaseToken()
            val res = authClient.verifyUser(
                email,
                name,
                firebaseToken,
                Build.MODEL,
                isAdmin,
                isAdminOwner,
                imei
            )

            if (!res.error) {
                Log.d(TAG, "verifyUser: $res")
                // The user id is the first value written. If the server omits the user, the !!
                // throws before anything is stored and the flow emits "Failed to login".
                prefsProvider.setLong("user_id", res.user!!.id)
                prefsProvider.setInt("location_accuracy", 100)
                prefsProvider.setString("USER_EMAIL", res.user.email)
                prefsProvider.setString("ACTIVATION_KEY", res.user.lastKey)
                prefsProvider.setString("OFFLINE_QR_INFO", res.user.userQR?.info)
                // -1 is stored when the user has no QR record, so readers can tell "no QR" apart
                // from a real id.
                prefsProvider.setLong("USER_QR_QID", res.user.userQR?.qid ?: -1L)
                if (res.client != null) {
                    prefsProvider.setString("CLIENT_IMAGE", res.client.imageLink)
                    prefsProvider.setBool("SPECIAL_CLIENT", res.client.isSpecial)
                    prefsProvider.setString("CLIENT_NAME", res.client.name)

                }
                // Only returning users get their full profile copied and IS_LOGGED_IN set here.
                // New users get those values from submitUserDetails. The !! fields are written in
                // sequence, so a null pin, country, zip code, gender, mobile or name stops the
                // copy partway. The earlier keys stay written, IS_LOGGED_IN stays unset, and the
                // flow emits "Failed to login".
                if (!res.isNew) {

                    prefsProvider.setString("pin", res.user.pin!!)
                    prefsProvider.setString("state", res.user.state)
                    prefsProvider.setString("startdate", res.user.startDate)
                    prefsProvider.setString("enddate", res.user.endDate)
                    prefsProvider.setString("country", res.user.country!!)
                    prefsProvider.setString("zip_code", res.user.zipCode!!)
                    prefsProvider.setString("gender", res.user.gender!!)
                    prefsProvider.setString("mobile", res.user.mobile!!)
                    prefsProvider.setString("name", res.user.name!!)
                    prefsProvider.setString("EM_1", res.user.em1)
                    prefsProvider.setString("EM_2", res.user.em2)
                    prefsProvider.setString("EM_3", res.user.em3)
                    prefsProvider.setBool("IS_LOGGED_IN", true)
                }
                emit(Resource.Success(res))

            } else {

                Log.d(TAG, "verifyUser: failed ")
                // suspendCoroutine resumes with the completed task whether it succeeded or failed,
                // so the flow continues only after the sign-out has finished.
                val client = GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
                // wait for the sign-out task to complete, whatever its outcome
                val signOutTask = suspendCoroutine<Task<Void>> { continuation ->
                    client.signOut().addOnCompleteListener { continuation.resume(it) }
                }
                // A failed sign-out throws into the catch below, so the caller sees "Failed to
                // login" instead of the server's rejection message.
                if (!signOutTask.isSuccessful) {
                    throw Exception("Failed to logout")
                }
                emit(Resource.Error(res.response))
            }

        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to login"))

        }
    }

    /**
     * Suspends until the messaging token task completes. It returns the token only when the task
     * succeeded with a non-null result, and otherwise returns null, logging any exception instead
     * of throwing it.
     */
    private suspend fun getFirebaseToken(): String? {
        var fbmToken: String? = null
        try {
            val task = suspendCoroutine<Task<String>> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { continuation.resume(it) }
            }
            if (task.isSuccessful && task.result != null) {
                fbmToken = task.result
            }
        } catch (e: Exception) {
            e.logAll(TAG)
        }
        return fbmToken
    }

    /**
     * Requires "USER_EMAIL" from an earlier sign-in, because a missing email makes the !! throw
     * and the flow emit Error. On acceptance it replaces the subscription dates, the activation
     * key and, when present, the client branding.
     */
    override suspend fun submitActivationKey(key: String?): Flow<Resource<ActivationDoneDto>> =
        flow {
            try {

                val res =
                    authClient.submitActivationKey(key, prefsProvider.getString("USER_EMAIL")!!)
                Log.d(TAG, "submitActivationKey: $res")
                if (!res.error) {

                    Log.d(TAG, "submitActivationKey: $res")

                    // A null user or a null start or end date throws here, before any key is
                    // written. In that case the dates, the key and the client values all keep
                    // their old values.
                    prefsProvider.setString("startdate", res.user!!.startDate!!)
                    prefsProvider.setString("enddate", res.user.endDate!!)
                    prefsProvider.setString("ACTIVATION_KEY", res.key)
                    if (res.client != null) {
                        prefsProvider.setString("CLIENT_NAME", res.client.name)
                        prefsProvider.setString("CLIENT_IMAGE", res.client.imageLink)
                        prefsProvider.setBool("SPECIAL_CLIENT", res.client.isSpecial)
                    }

                    emit(Resource.Success(res))

                } else {
                    emit(Resource.Error(res.response))
                }

            } catch (e: Exception) {
                e.logAll(TAG)
                emit(Resource.Error("" ))

            }
        }

    /**
     * Completes registration after verifyUser or verifyManualLogin reported a new user. It sends
     * the stored user id and email along with the form fields.
     */
    override suspend fun submitUserDetails(
        district: Long?,
        state: Long?,
        country: String?,
        zipCode: String?,
        name: String?,
        mobile: String?,
        gender: String?,
        pin: String?,
        em1: String?,
        em2: String?,
        em3: String?
    ): Flow<Resource<AuthResponseDto>> = flow {

        try {

            val res = authClient.submitUserInfo(
                mobile,
                Build.MODEL,
                prefsProvider.getLong("user_id"),
                prefsProvider.getString("USER_EMAIL")!!,
                name,
                district,
                state, country, zipCode, gender, pin, em1, em2, em3
            )
            // On acceptance it copies the submitted values into the keys that sign-in fills for
            // returning users, so later reads do not depend on which path ran. District and state
            // are sent but not stored here.
            if (!res.error) {
                prefsProvider.setString("mobile", mobile)
                prefsProvider.setString("country", country)
                prefsProvider.setString("zip_code", zipCode)

                prefsProvider.setString("gender", gender)
                prefsProvider.setString("pin", pin)
                prefsProvider.setString("EM_1", em1)
                prefsProvider.setString("EM_2", em2)
                prefsProvider.setString("EM_3", em3)
                prefsProvider.setString("name", name)
                prefsProvider.setInt("location_accuracy", 100)
                // This is where a new user first gets IS_LOGGED_IN. It is set only after the
                // server accepts the details.
                prefsProvider.setBool("IS_LOGGED_IN", true)
                emit(Resource.Success(res))

            } else {
                emit(Resource.Error(res.response))
            }

        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("" ))
        }
    }

    /**
     * Updates the editable profile fields for the stored user id. A null name throws at the !!
     * before any request is made, and the flow emits Error.
     */
    override suspend fun updateProfileData(
        pin: String?,
        name: String?,
        em1: String?,
        em2: String?,
        em3: String?
    ): Flow<Resource<Boolean>> = flow {
        try {
            val res = authClient.updateProfile(
                prefsProvider.getLong("user_id"),
                pin,
                name!!,
                em1,
                em2,
                em3

            )
            // Preferences change only when the server reports success, so a rejected update leaves
            // the local copy matching the last accepted profile.
            if (res.success) {
                prefsProvider.setString("pin", pin)
                prefsProvider.setString("name", name)
                prefsProvider.setString("EM_1", em1)
                prefsProvider.setString("EM_2", em2)
                prefsProvider.setString("EM_3", em3)

                emit(Resource.Success(res.success))
            } else {
                emit(Resource.Error(res.response))
            }

        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("" ))

        }
    }

    /**
     * Email and pin sign-in. It sends the same fields as verifyUser plus the pin and caches the
     * account in the same way. On rejection it only emits the server's message, with no Google
     * sign-out, because no Google session is involved here.
     */
    override suspend fun verifyManualLogin(
        name: String?,
        email: String?,
        pin: String?,
        imei: String?,
        isAdmin: Boolean,
        isAdminOwner: Boolean
    ): Flow<Resource<AuthResponseDto>> = flow {
        try {

            val firebaseToken = getFirebaseToken()
            val res = authClient.verifyUser(
                email,
                name,
                firebaseToken,
                Build.MODEL,
                isAdmin,
                isAdminOwner,
                imei,
                pin
            )

            if (!res.error) {
                Log.d(TAG, "verifyUser: $res")
                // As in verifyUser, a missing user throws before any write. Null required fields
                // for a returning user leave a partial profile stored and IS_LOGGED_IN unset.
                prefsProvider.setLong("user_id", res.user!!.id)
                prefsProvider.setInt("location_accuracy", 100)
                prefsProvider.setString("USER_EMAIL", res.user.email)
                prefsProvider.setString("ACTIVATION_KEY", res.user.lastKey)
                prefsProvider.setString("OFFLINE_QR_INFO", res.user.userQR?.info)
                prefsProvider.setLong("USER_QR_QID", res.user.userQR?.qid ?: -1L)
                if (res.client != null) {
                    prefsProvider.setString("CLIENT_IMAGE", res.client.imageLink)
                    prefsProvider.setBool("SPECIAL_CLIENT", res.client.isSpecial)
                    prefsProvider.setString("CLIENT_NAME", res.client.name)

                }
                if (!res.isNew) {

                    prefsProvider.setString("pin", res.user.pin!!)
                    prefsProvider.setString("state", res.user.state)
                    prefsProvider.setString("startdate", res.user.startDate)
                    prefsProvider.setString("enddate", res.user.endDate)
                    prefsProvider.setString("country", res.user.country!!)
                    prefsProvider.setString("zip_code", res.user.zipCode!!)
                    prefsProvider.setString("gender", res.user.gender!!)
                    prefsProvider.setString("mobile", res.user.mobile!!)
                    prefsProvider.setString("name", res.user.name!!)
                    prefsProvider.setString("EM_1", res.user.em1)
                    prefsProvider.setString("EM_2", res.user.em2)
                    prefsProvider.setString("EM_3", res.user.em3)
                    prefsProvider.setBool("IS_LOGGED_IN", true)
                }
                emit(Resource.Success(res))

            } else {

                Log.d(TAG, "verifyUser: failed ")
                emit(Resource.Error(res.response))
            }

        } catch (e: Exception) {
            e.logAll(TAG)
            emit(Resource.Error("Failed to login"))

        }
    }
}
