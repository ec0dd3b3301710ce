/*
 * Converts a nullable feed campaign API response into the stored feed campaign model, replacing
 * each missing field with a fixed default. feedCampaignModelMapper walks from the outer response
 * to its response and then to its campaign. It hands each nested part (beneficiary, charity,
 * photo, location, team and counts) to its own mapper together with the campaign id, so those
 * child records carry the parent's id. The charity keeps its own id, while its logo gets the
 * campaign id. If any level of that chain is null, the caller gets a default-constructed model;
 * the mappers hold no state, so calls need no order.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel
import com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.feed.CountFeedCampaignModel
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel
import com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel
import com.FennoTro.data.database.realms.feed.ScaledPhotoModel
import com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel
import com.FennoTro.services.api.response.BeneficiaryResponse
import com.FennoTro.services.api.response.CampaignPhotoResponse
import com.FennoTro.services.api.response.CharityResponse
import com.FennoTro.services.api.response.CountsResponse
import com.FennoTro.services.api.response.FeedCampaignResponse
import com.FennoTro.services.api.response.LocationResponse
import com.FennoTro.services.api.response.LogoResponse
import com.FennoTro.services.api.response.TeamResponse

class FeedCampaignMapper {
    /**
     * The return inside the nested let blocks leaves the method as soon as a campaign is found, so
     * control reaches the final line only when the argument, its response or its campaign is null.
     * Missing numbers become 0, flags become false and strings become empty. The exceptions are
     * isPersonalCharity, which defaults to true, and goalDeadline, which is passed through as it
     * is and may be null.
     */
    fun feedCampaignModelMapper(newCampaignResponse: FeedCampaignResponse?): FeedCampaignModel {
        // A null argument skips straight to the empty model below, so callers never receive null
        // from this method.
        newCampaignResponse?.let {
            // Each child mapper below is given campaign.id ?: 0 as its parent key, so a campaign
            // whose id is null yields a beneficiary, location, team, counts, photo and logo all
            // keyed by 0.
            it.response?.let { reference ->
                reference.campaign?.let { campaign ->
                    return FeedCampaignModel(
                        id = campaign.id ?: 0,
                        campaignId = campaign.campaignId ?: 0,
                        autoFBPostMode = campaign.autoFBPostMode ?: false,
                        hasBeneficiary = campaign.hasBeneficiary ?: false,
                        beneficiary = beneficiaryMapper(campaign.id ?: 0, campaign.beneficiary),
                        categoryId = campaign.categoryId ?: "",
                        categoryName = campaign.categoryName ?: "",
                        charityId = campaign.charityId ?: 0,
                        isCharity = campaign.isCharity ?: false,
                        charity = charityMapper(campaign.id ?: 0, campaign.charity),
                        currencyCode = campaign.currencyCode ?: "",
                        currentAmount = campaign.currentAmount ?: 0,
                        defaultUrl = campaign.defaultUrl ?: "",
                        commentsEnabled = campaign.commentsEnabled ?: false,
                        donationsEnabled = campaign.donationsEnabled ?: false,
                        hasDonations = campaign.hasDonations ?: false,
                        lastDonationAt = campaign.lastDonationAt ?: "",
                        fundDescription = campaign.fundDescription ?: "",
                        fundName = campaign.fundName ?: "",
                        goalAmount = campaign.goalAmount ?: 0,
                        mediaType = campaign.mediaType ?: 0,
                        projectType = campaign.projectType ?: 0,
                        templateId = campaign.templateId ?: 0,
                        url = campaign.url ?: "",
                        userId = campaign.userId ?: 0,
                        userFirstName = campaign.userFirstName ?: "",
                        userLastName = campaign.userLastName ?: "",
                        userFacebookId = campaign.userFacebookId ?: "",
                        userProfileUrl = campaign.userProfileUrl ?: "",
                        mediaId = campaign.mediaId ?: "",
                        visibleInSearch = campaign.visibleInSearch ?: false,
                        status = campaign.status ?: 0,
                        deactivated = campaign.deactivated ?: false,
                        inDegradedMode = campaign.inDegradedMode ?: false,
                        state = campaign.state ?: "",
                        isLaunched = campaign.isLaunched ?: false,
                        campaignImageUrl = campaign.campaignImageUrl ?: "",
                        campaignPhoto = campaignPhotoMapper(campaign.id ?: 0, campaign.campaignPhoto),
                        createdAt = campaign.createdAt ?: "",
                        launchDate = campaign.launchDate ?: "",
                        socialShareLastUpdate = campaign.socialShareLastUpdate ?: "",
                        location = locationMapper(campaign.id ?: 0, campaign.location),
                        isTeam = campaign.isTeam ?: false,
                        team = teamMapper(campaign.id ?: 0, campaign.team),
                        counts = countMapper(campaign.id ?: 0, campaign.counts),
                        isPersonalCharity = campaign.isPersonalCharity ?: true,
                        goalDeadline = campaign.goalDeadline
                    )
                }
            }
        }
        // Reached only when one of the three levels is null; the result then holds whatever the
        // model's no-argument constructor sets, not the per-field defaults used above.
        return FeedCampaignModel()
    }

    /**
     * Copies the location strings, turning each null into an empty string and tagging the record
     * with the campaign id; a null location gives the default instance, whose id is not set here.
     */
    fun locationMapper(campaignId: Long, locationResponse: LocationResponse?): LocationFeedCampaignModel {
        return locationResponse?.let { location ->
            LocationFeedCampaignModel(
                id = campaignId,
                country = location.country ?: "",
                lat = location.lat ?: "",
                log = location.log ?: "",
                city = location.city ?: "",
                postalCode = location.postalCode ?: ""
            )
        } ?: LocationFeedCampaignModel()
    }

    /**
     * teamPicUrl from the response is stored as teamPicUrl.
     */
    fun teamMapper(campaignId: Long, teamResponse: TeamResponse?): TeamFeedCampaignModel {
        // Strings fall back to empty, numbers to 0 and publicAttributions to false; a null team
        // gives a default TeamFeedCampaignModel instead of null.
        return teamResponse?.let { team ->
            TeamFeedCampaignModel(
                id = campaignId,
                name = team.name ?: "",
                teamPicUrl = team.teamPicUrl ?: "",
                mediaType = team.mediaType ?: 0,
                publicAttributions = team.publicAttributions ?: false,
                teamInviteLimit = team.teamInviteLimit ?: 0,
                status = team.status ?: 0,
                createdAt = team.createdAt ?: "",
                updatedAt = team.updatedAt ?: ""
            )
        } ?: TeamFeedCampaignModel()
    }

    /**
     * Every counter falls back to 0 on its own, so counts that arrive without hearts still give
     * hearts = 0; a null counts object gives the default model.
     */
    fun countMapper(campaignId: Long, countResponse: CountsResponse?): CountFeedCampaignModel {
        return countResponse?.let { count ->
            CountFeedCampaignModel(
                id = campaignId,
                hearts = count.hearts ?: 0,
                shares = count.shares ?: 0,
                donors = count.donors ?: 0,
                donations = count.donations ?: 0,
                comments = count.comments ?: 0
            )
        } ?: CountFeedCampaignModel()
    }

    /**
     * Unlike the other mappers here, this one returns null when the photo is missing, so the
     * campaign model's campaignPhoto accepts null.
     */
    fun campaignPhotoMapper(campaignId: Long, campaignPhotoResponse: CampaignPhotoResponse?): CampaignPhotoFeedCampaignModel? {
        // When the photo exists but its scaled block is null, all six scaled URLs become empty
        // strings, and a ScaledPhotoModel is still built.
        return campaignPhotoResponse?.let { photo ->
            CampaignPhotoFeedCampaignModel(
                id = campaignId,
                url = photo.url ?: "",
                scaled = ScaledPhotoModel(
                    scaled_4x3_1200 = photo.scaled?.scaled_4x3_1200 ?: "",
                    scaled_3x2_1200 = photo.scaled?.scaled_3x2_1200 ?: "",
                    scaled_16x9_720 = photo.scaled?.scaled_16x9_720 ?: "",
                    scaled_3x2_720 = photo.scaled?.scaled_3x2_720 ?: "",
                    scaled_3x2_640 = photo.scaled?.scaled_3x2_640 ?: "",
                    scaled_1x1_960 = photo.scaled?.scaled_1x1_960 ?: ""
                )
            )
        }
    }

    /**
     * The charity keeps its own id, npoId and ein (empty strings when missing) instead of the
     * campaign id; campaignId is used only to key the logo.
     */
    fun charityMapper(campaignId: Long, charityResponse: CharityResponse?): CharityFeedCampaignModel {
        return charityResponse?.let { charity ->
            CharityFeedCampaignModel(
                id = charity.id ?: "",
                npoId = charity.npoId ?: "",
                ein = charity.ein ?: "",
                name = charity.name ?: "",
                city = charity.city ?: "",
                state = charity.state ?: "",
                country = charity.country ?: "",
                logo = logoMapper(campaignId, charity.logo)
            )
        } ?: CharityFeedCampaignModel()
    }

    /**
     * Called only from charityMapper, so the logo record is keyed by the campaign id rather than
     * the charity id.
     */
    private fun logoMapper(campaignId: Long, logoResponse: LogoResponse?): LogoFeedCampaignModel {
        return logoResponse?.let { logo ->
            LogoFeedCampaignModel(
                id = campaignId,
                url = logo.url ?: ""
            )
        } ?: LogoFeedCampaignModel()
    }

    /**
     * Copies the beneficiary's ids and names field for field as strings, using empty strings when
     * they are absent, and keys the record by the campaign id.
     */
    fun beneficiaryMapper(campaignId: Long, beneficiaryResponse: BeneficiaryResponse?): BeneficiaryFeedCampaignModel {
        return beneficiaryResponse?.let { beneficiary ->
            BeneficiaryFeedCampaignModel(
                id = campaignId,
                userId = beneficiary.userId ?: "",
                personId = beneficiary.personId ?: "",
                firstName = beneficiary.firstName ?: "",
                lastLame = beneficiary.lastLame ?: ""
            )
        } ?: BeneficiaryFeedCampaignModel()
    }
}
