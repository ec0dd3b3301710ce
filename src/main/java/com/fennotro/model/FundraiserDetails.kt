/*
 * Data class wrapping a single mutable id string that defaults to null.
 */
package com.fennotro.model

data class FundraiserDetails(
    var id: String? = null
)
