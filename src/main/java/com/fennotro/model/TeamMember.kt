/*
 * Holds one team member record as a mutable data class whose generated equality covers all sixteen
 * properties.
 */
package com.fennotro.model

/**
 * Only amountRaised and numberOfDonationsAttributed are non-null with no default, so every
 * construction must supply both.
 */
data class TeamMember(
        var id: Int? = null,
        var teamId: Int? = null,
        var fundId: Int? = null,
        var userId: Long? = null,
        var facebookId: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var teamInvitationId: Int? = null,
        var campaignUrlExtension: String? = null,
        var status: Int? = null,
        var createdAt: String? = null,
        var updatedAt: String? = null,
        var amountRaised: Int,
        var numberOfDonationsAttributed: Int,
        var gfmProfileUrl: String? = null,
        var profileUrl: String? = null
)
