/*
 * Holds one contact, with contact_id mapped to contactId; number and name may be null.
 */
package com.evvebex.kawachx.data.network.dto

import com.google.gson.annotations.SerializedName

data class UserContact(
    val number: String?,
    val name: String?,
    @SerializedName("contact_id") val contactId: Long
)
