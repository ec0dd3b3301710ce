/*
 * Holds a campaign owner's numeric id and full name.
 */
package com.fennotro.model

data class NativeCampaignOwner(
    val id: Long,
    val fullName: String
)
