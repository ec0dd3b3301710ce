/*
 * Serializable holder for one donation's display fields; profilePicUrl is optional and defaults to
 * null.
 */
package com.FennoTro.FennoTro.feature.donations.page

import java.io.Serializable

data class DonationViewData(
    val id: Long,
    val name: String,
    val amount: Int,
    val createdAt: String,
    val profilePicUrl: String? = null
) : Serializable
