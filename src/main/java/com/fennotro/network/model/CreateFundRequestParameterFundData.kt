/*
 * Carries the fund fields that CreateFundraiserRequest nests under "fund_data". Every field
 * defaults to null, so a caller sets only the values it has. The goal amount is a Long, and the
 * class is open so it can be subclassed.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


open class CreateFundRequestParameterFundData(
    @SerializedName("project_type") val projectType: Int? = null,
    @SerializedName("benefactor_id") val benefactorId: Int? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("fund_name") val fundName: String? = null,
    @SerializedName("fund_description") val fundDescription: String? = null,
    @SerializedName("goal_amount") val goalAmount: Long? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("zip") val zip: String? = null
)
