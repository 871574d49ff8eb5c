/*
 * Holds one image link from the server and passes it between screens as a Parcelable whose parcel
 * is just the nullable link string.
 */
package com.evvebex.kawachx.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An entry of ModelRetrofit.userImages.
 */
data class UserImage(
    @SerializedName("image_link") val imageLink: String? = null
) : Parcelable {
    /**
     * createFromParcel reads back this single string, so a null link comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageLink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserImage> {
        override fun createFromParcel(parcel: Parcel): UserImage = UserImage(parcel.readString())
        override fun newArray(size: Int): Array<UserImage?> = arrayOfNulls(size)
    }
}
