package com.evvebex.kawachx.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The account as the server returns it. Every field has a default, so Gson can build it from any
 * subset of keys. Passed between screens as the "user" navigation argument.
 */
data class User(
    val id: Long = 0,
    val name: String? = null,
    val email: String? = null,
    val pin: String? = null,
    val mobile: String? = null,
    val gender: String? = null,
    val country: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val em1: String? = null,
    val em2: String? = null,
    val em3: String? = null,
    val lastKey: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isContactsUploaded: Boolean = false,
    val userQR: UserQR? = null
) : Parcelable {

    /**
     * createFromParcel reads back in exactly this order; userQR is a 0/1 flag, then qid and info.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        listOf(name, email, pin, mobile, gender, country, state, zipCode, em1, em2, em3, lastKey,
            startDate, endDate).forEach { parcel.writeString(it) }
        parcel.writeInt(if (isContactsUploaded) 1 else 0)
        parcel.writeInt(if (userQR == null) 0 else 1)
        userQR?.let {
            parcel.writeLong(it.qid)
            parcel.writeString(it.info)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readLong(),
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
            if (parcel.readInt() == 0) null else UserQR(parcel.readLong(), parcel.readString())
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}

/**
 * The user's QR id and the message shown to whoever scans it.
 */
data class UserQR(val qid: Long, val info: String?)
