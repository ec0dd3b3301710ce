package com.fennotro.network.model

import json.JsonName

/**
 * Open so it can be subclassed. Every field defaults to null, so callers set only the fields they
 * have.
 */
open class CreateFundRequestParameterFundData(
    @JsonName("project_type") val projectType: Int? = null,
    @JsonName("benefactor_id") val benefactorId: Int? = null,
    @JsonName("country") val country: String? = null,
    @JsonName("currency") val currency: String? = null,
    @JsonName("fund_name") val fundName: String? = null,
    @JsonName("fund_description") val fundDescription: String? = null,
    @JsonName("goal_amount") val goalAmount: Long? = null,
    @JsonName("category_id") val categoryId: Int? = null,
    @JsonName("zip") val zip: String? = null
)
