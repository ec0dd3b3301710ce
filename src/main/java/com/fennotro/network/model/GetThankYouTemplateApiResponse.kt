package com.fennotro.network.model

import Tb.b_2

/**
 * No defaults: every field must be passed when constructing, though each may be null.
 */
data class GetThankYouTemplateApiResponse(
    @b_2("status") var status: String?,
    @b_2("default_text") var defaultText: String?,
    @b_2("request_id") var requestId: String?
)
