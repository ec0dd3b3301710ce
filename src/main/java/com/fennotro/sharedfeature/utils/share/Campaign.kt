/*
 * Holds campaign details for sharing; every field defaults to an empty string.
 */
package com.fennotro.sharedfeature.utils.share

data class Campaign(
        val fundName: String = "",
        val ownerName: String = "",
        val campaignImageUrl: String = "",
        val fundDescription: String = ""
)
