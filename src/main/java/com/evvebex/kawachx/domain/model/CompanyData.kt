/*
 * Groups the app version, update and policy links, contact numbers, payment identifiers, amounts
 * held as Long, a force-update flag and award slider images into one immutable record.
 */
package com.evvebex.kawachx.domain.model

data class CompanyData(
    val appVersion: Int,
    val updates: String?,
    val updateLink: String?,
    val updateLinkSoftware: String?,
    val hardware_link: String?,
    val demo_link: String?,
    val privacyPolicyLink: String,
    val videoLink: String,
    val termsLink: String,
    val payuLink: String,
    val salesNumber: String,
    val serviceNumber: String,
    val frp_id_1: String,
    val frp_id_2: String,
    val upi_id: String,
    val mrp: Long,
    val renew_amount: Long,
    val distAmount: Long,
    val isForceUpdate: Boolean,
    val awardImages: List<SliderImage>
)
