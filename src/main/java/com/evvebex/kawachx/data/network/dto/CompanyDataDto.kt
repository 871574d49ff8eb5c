/*
 * Holds the company and app settings payload parsed by Gson and converts it into the domain
 * CompanyData. The SerializedName keys map the JSON field names onto the Kotlin properties. The
 * mapping function runs after parsing and copies the version, the three amounts and the
 * force-update flag unchanged. It turns each award image into a domain SliderImage through
 * toSliderImage.
 */
package com.evvebex.kawachx.data.network.dto

import com.evvebex.kawachx.domain.model.CompanyData
import com.google.gson.annotations.SerializedName

/**
 * Links, phone numbers and ids are declared nullable, so an absent key parses to null. The
 * version, the amounts, the award image list and the force-update flag are non-null.
 */
data class CompanyDataDto(

	@SerializedName("version")               val appVersion: Int,
	@SerializedName("priv_pol_link")         val privacyPolicyLink: String?,
	@SerializedName("video_link")            val videoLink: String?,
	@SerializedName("terms_link")            val termsLink: String?,
	@SerializedName("updates")               val updates: String?,
	@SerializedName("updateLink")            val updateLink: String?,
	@SerializedName("updateLinkSoftware")    val updateLinkSoftware: String?,
	@SerializedName("hardware_link")         val hardware_link: String?,
	@SerializedName("demo_link")             val demo_link: String?,
	@SerializedName("payu_link")             val payuLink: String?,
	@SerializedName("sales_number")          val salesNumber: String?,
	@SerializedName("service_number")        val serviceNumber: String?,
	@SerializedName("frp_id_1")              val frp_id_1: String?,
	@SerializedName("frp_id_2")              val frp_id_2: String?,
	@SerializedName("upi_id")                val upi_id: String?,

	@SerializedName("mrp")                   val mrp: Long,
	@SerializedName("renew_amount")          val renew_amount: Long,
	@SerializedName("dist_amount")           val distAmount: Long,

	@SerializedName("award_images")          val awardImages: List<SliderImageDto>,
	@SerializedName("force_update")          val isForceUpdate: Boolean,
)

/**
 * Absent links become empty strings, since CompanyData holds them as non-null.
 */
fun CompanyDataDto.toCompanyData(): CompanyData {
	/**
	 * The update fields, hardware_link and demo_link pass through still nullable. Only the other
	 * nine strings are defaulted to empty, so a missing sales_number gives salesNumber = "".
	 */
	return CompanyData(
		appVersion = appVersion,
		updates = updates,
		updateLink = updateLink,
		updateLinkSoftware = updateLinkSoftware,
		hardware_link = hardware_link,
		demo_link = demo_link,
		privacyPolicyLink = privacyPolicyLink.orEmpty(),
		videoLink = videoLink.orEmpty(),
		termsLink = termsLink.orEmpty(),
		payuLink = payuLink.orEmpty(),
		salesNumber = salesNumber.orEmpty(),
		serviceNumber = serviceNumber.orEmpty(),
		frp_id_1 = frp_id_1.orEmpty(),
		frp_id_2 = frp_id_2.orEmpty(),
		upi_id = upi_id.orEmpty(),
		mrp = mrp,
		renew_amount = renew_amount,
		distAmount = distAmount,
		isForceUpdate = isForceUpdate,
		awardImages = awardImages.map { it.toSliderImage() }
	)
}
