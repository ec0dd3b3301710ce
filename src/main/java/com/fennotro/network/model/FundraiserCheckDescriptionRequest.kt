package com.fennotro.network.model

import Tb.b_2

/**
 * Request body holding only the description text to be checked.
 */
data class FundraiserCheckDescriptionRequest(
    @b_2("description") val description: String
)
