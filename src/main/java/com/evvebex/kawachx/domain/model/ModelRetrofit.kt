/*
 * Holds a server JSON response whose keys Gson maps onto these properties through the
 * SerializedName annotations, and lets that object travel through an Android Parcel. writeToParcel
 * flattens every field in declaration order, and the CREATOR companion rebuilds an instance by
 * reading the same values back in that order and passing them positionally to the constructor. The
 * two methods share an unwritten layout, so a field added, removed or reordered in one must change
 * in the other too. Nested UserImage and User values are handled by their own parcel routines.
 */
package com.evvebex.kawachx.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel supplies constructor arguments by position, so this parameter order is also the
 * order in which parcel values are consumed.
 */
data class ModelRetrofit(
    @SerializedName("key") val key: String?,
    @SerializedName("kawach_family_link") var kawachFamilyLink: String?,
    @SerializedName("service_number") var serviceNumber: String?,
    @SerializedName("upi_id") var upiId: String?,
    @SerializedName("full_dialog_image") var fullDialogImage: String? = null,
    @SerializedName("full_dialog_image_follow") var fullDialogImageFollow: String? = null,
    @SerializedName("userImages") var userImages: List<UserImage>,
    @SerializedName("user") var user: User?,
    @SerializedName("message") var message: String?,
    @SerializedName("id") var id: Long,
    @SerializedName("em2") val em2: String?,
    @SerializedName("em1") val em1: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("response") val response: String?,
    @SerializedName("success") var isSuccess: Boolean,
    @SerializedName("version") val version: String?,
    @SerializedName("followlink") val followlink: String?,
    @SerializedName("startdate") val startdate: String?,
    @SerializedName("enddate") val enddate: String?,
    @SerializedName("imagelink") val imagelink: String?,
    @SerializedName("datalink") var uploadedDataLink: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("videoid") val videoid: String?,
    @SerializedName("updatelink") val updatelink: String?,
    @SerializedName("priv_pol_url") var privacyPolicyUrl: String?,
    @SerializedName("training_link") var trainingLink: String?,
    @SerializedName("terms_link") var termsLink: String?,
    @SerializedName("payu_link") var payuLink: String? = null,
    @SerializedName("instamojo_link") var instamojoLink: String? = null,
    @SerializedName("force_update") var isForceUpdateEnabled: Boolean,
    @SerializedName("name") val name: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(kawachFamilyLink)
        parcel.writeString(serviceNumber)
        parcel.writeString(upiId)
        parcel.writeString(fullDialogImage)
        parcel.writeString(fullDialogImageFollow)
        // The count goes first so the reader knows how many UserImage records follow. For example,
        // two images write 2 and then two records, and an empty list writes 0 and nothing else.
        parcel.writeInt(userImages.size)
        for (userImage in userImages) {
            userImage.writeToParcel(parcel, flags)
        }
        // A 0 or 1 marker comes before the nullable user because the reader cannot otherwise tell
        // whether User data follows. With 0, nothing else is written for it.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeLong(id)
        parcel.writeString(em2)
        parcel.writeString(em1)
        parcel.writeString(status)
        parcel.writeString(response)
        // Parcels get booleans as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(version)
        parcel.writeString(followlink)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(imagelink)
        parcel.writeString(uploadedDataLink)
        parcel.writeString(date)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(videoid)
        parcel.writeString(updatelink)
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(trainingLink)
        parcel.writeString(termsLink)
        parcel.writeString(payuLink)
        parcel.writeString(instamojoLink)
        // This is the second boolean written as an int. Its position just before name has to match
        // the second readInt in createFromParcel.
        parcel.writeInt(if (isForceUpdateEnabled) 1 else 0)
        parcel.writeString(name)
    }

    // Returning 0 declares that no special objects, such as file descriptors, are flattened into
    // this parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelRetrofit> {
        /**
         * The reads mirror writeToParcel step by step. Each readString takes the next written
         * string, and the long id, the list count, the user marker and both boolean ints sit at
         * the same positions. A mismatch does not fail here; it shifts every later value into the
         * wrong property.
         */
        override fun createFromParcel(parcel: Parcel): ModelRetrofit {
            return ModelRetrofit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { UserImage.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Gives the framework a typed array of the requested size, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<ModelRetrofit?> {
            return arrayOfNulls(size)
        }
    }
}
