/*
 * Client record mapped by Gson from snake_case keys that can travel between Android components as
 * a hand-written Parcelable.
 */
package com.evvebex.kawachx.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("image_link")
    val imageLink: String? = null,

    @SerializedName("is_special")
    val isSpecial: Boolean,

    @SerializedName("name")
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageLink)
        // The flag goes into the parcel as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isSpecial) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Client> {
        /**
         * Reads the fields in the same order writeToParcel writes them, so changing either order
         * alone would swap imageLink and name.
         */
        override fun createFromParcel(parcel: Parcel): Client = Client(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<Client?> = arrayOfNulls(size)
    }
}
