/*
 * Bundles five nullable fund fields into a value type with generated equality and copy.
 */
package com.fennotro.data.model

data class OfflineDonationActiveFundInfo(
    val fundId: Long?,
    val fundUrl: String?,
    val currencyCode: String?,
    val goalAmount: Long?,
    val countryCode: String?
)
