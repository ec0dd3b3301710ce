/*
 * Read-only views over a mutable campaign record that reduce its team list, charity and
 * beneficiary to an organizer, a member count and a layout type string. Fields are filled by
 * assignment, and every derived property is recomputed on each read. Status 2 marks the organizer
 * and status 1 marks counted members.
 */
package com.FennoTro.FennoTro.model

import com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel

import java.text.NumberFormat
import java.util.Currency

class GroupMember {
    var team: List<TeamMembersModel>? = null
    var beneficiary: BeneficiaryFeedCampaignModel? = null
    var charity: CharityFeedCampaignModel? = null
    var donations: Int? = null
    var totalAmount: Long? = null
    var currencyCode: String = ""
    var fundUrl: String = ""
    var fundDescription: String = ""
    var categoryName: String = ""
    var launchDate: String = ""
    var location: LocationFeedCampaignModel? = null
    var isPersonalCharity: Boolean = true

    /**
     * Returns null when team is null or no member has status 2.
     */
    val organizer get() = team?.find { it.status == 2 }

    /**
     * Counts only status-1 members, so the organizer is excluded; a null team gives 0.
     */
    val teamCount get() = team?.filter { it.status == 1 }?.size ?: 0

    /**
     * Returns null for a null team, but a non-null team with no status-1 member makes first throw
     * NoSuchElementException.
     */
    val firstTeamMember get() = team?.first { it.status == 1 }

    // More than one member makes a team, exactly one an organizer
    val type get() = run {
        val hasCharity = charity != null
        val hasBeneficiary = beneficiary != null
        val isTeam = (team?.size ?: 0) > 1
        val isOrganizer = (team?.size ?: 0) == 1
        when {
            hasCharity && isTeam -> TEAM_WITH_CHARITY
            hasBeneficiary && isTeam -> TEAM_WITH_BENEFICIARY
            hasCharity && isOrganizer -> ORGANIZER_WITH_CHARITY
            hasBeneficiary && isOrganizer -> ORGANIZER_WITH_BENEFICIARY
            isTeam -> TEAM
            else -> ORGANIZER
        }
    }

    /**
     * currencyCode must be a valid ISO 4217 code or Currency.getInstance throws. The number style
     * follows the default locale.
     */
    fun setCurrencyInValue(value: Int) = NumberFormat.getCurrencyInstance().run {
            currency = Currency.getInstance(currencyCode)
            format(value)
    }

    /**
     * Gives the city only, or an empty string when location or city is null.
     */
    val address get() = location?.city.orEmpty()

    companion object {
        const val ORGANIZER = "organizer"
        const val TEAM = "team"
        const val ORGANIZER_WITH_CHARITY = "organizer_with_charity"
        const val ORGANIZER_WITH_BENEFICIARY = "organizer_with_beneficiary"
        const val TEAM_WITH_CHARITY = "team_with_charity"
        const val TEAM_WITH_BENEFICIARY = "team_member_with_beneficiary"
    }
}
