/*
 * Holds a campaign as read from or written to JSON through Jackson, then turns it into the
 * CampaignModel and Team objects used elsewhere. Jackson fills the data class from snake_case
 * keys, with every scalar field optional. The companion's single-item converter copies a chosen
 * subset of fields, replacing missing values with fixed defaults. The list converter applies that
 * converter to each element. No state is shared between calls, so the converters can be called in
 * any order.
 */
package com.FennoTro.data.database.realms.donor

import com.FennoTro.data.database.realms.teams.Team
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the whole read, so extra keys in a payload do
 * not break parsing. Each property carries the key both on the constructor parameter and on the
 * getter, so the same snake_case name is used when reading and when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignModelV2(
    @JsonProperty("id") @get:JsonProperty("id") var id: Long? = null,
    @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") var campaignId: Int? = null,
    @JsonProperty("auto_fb_post_mode") @get:JsonProperty("auto_fb_post_mode") var autoFbPostMode: Boolean? = null,
    @JsonProperty("has_beneficiary") @get:JsonProperty("has_beneficiary") var hasBeneficiary: Boolean? = null,
    @JsonProperty("category_id") @get:JsonProperty("category_id") var categoryId: Int? = null,
    @JsonProperty("charity_id") @get:JsonProperty("charity_id") var charityId: Int? = null,
    @JsonProperty("is_charity") @get:JsonProperty("is_charity") var isCharity: Boolean? = null,
    @JsonProperty("currencycode") @get:JsonProperty("currencycode") var currencyCode: String? = null,
    @JsonProperty("current_amount") @get:JsonProperty("current_amount") var currentAmount: Long? = null,
    @JsonProperty("default_url") @get:JsonProperty("default_url") var defaultUrl: String? = null,
    @JsonProperty("donation_count") @get:JsonProperty("donation_count") var donationCount: Int? = null,
    @JsonProperty("comments_enabled") @get:JsonProperty("comments_enabled") var commentsEnabled: Boolean? = null,
    @JsonProperty("donations_enabled") @get:JsonProperty("donations_enabled") var donationsEnabled: Boolean? = null,
    @JsonProperty("has_donations") @get:JsonProperty("has_donations") var hasDonations: Boolean? = null,
    @JsonProperty("has_gfm_org_donation") @get:JsonProperty("has_gfm_org_donation") var hasGfmOrgDonation: Boolean? = null,
    @JsonProperty("fund_description") @get:JsonProperty("fund_description") var fundDescription: String? = null,
    @JsonProperty("fund_name") @get:JsonProperty("fund_name") var fundName: String? = null,
    @JsonProperty("goal_amount") @get:JsonProperty("goal_amount") var goalAmount: Long? = null,
    @JsonProperty("goal_deadline") @get:JsonProperty("goal_deadline") var goalDeadline: String? = null,
    @JsonProperty("media_type") @get:JsonProperty("media_type") var mediaType: Int? = null,
    @JsonProperty("project_type") @get:JsonProperty("project_type") var projectType: Int? = null,
    @JsonProperty("template_id") @get:JsonProperty("template_id") var templateId: Int? = null,
    @JsonProperty("turn_off_donations") @get:JsonProperty("turn_off_donations") var turnOffDonations: Int? = null,
    @JsonProperty("url") @get:JsonProperty("url") var url: String? = null,
    @JsonProperty("media_id") @get:JsonProperty("media_id") var mediaId: String? = null,
    @JsonProperty("visible_in_search") @get:JsonProperty("visible_in_search") var visibleInSearch: Boolean? = null,
    @JsonProperty("status") @get:JsonProperty("status") var status: Int? = null,
    @JsonProperty("in_degraded_mode") @get:JsonProperty("in_degraded_mode") var inDegradedMode: Boolean? = null,
    @JsonProperty("is_launched") @get:JsonProperty("is_launched") var isLaunched: Boolean? = null,
    @JsonProperty("campaign_image_url") @get:JsonProperty("campaign_image_url") var campaignImageUrl: String? = null,
    @JsonProperty("launch_date") @get:JsonProperty("launch_date") var launchDate: String? = null,
    @JsonProperty("location") @get:JsonProperty("location") var location: CampaignLocation? = CampaignLocation(),
    @JsonProperty("tags") @get:JsonProperty("tags") var tags: ArrayList<String> = arrayListOf(),
    @JsonProperty("is_business") @get:JsonProperty("is_business") var isBusiness: Boolean? = null,
    @JsonProperty("team") @get:JsonProperty("team") var team: TeamV2? = TeamV2(),
    @JsonProperty("is_partner") @get:JsonProperty("is_partner") var isPartner: Boolean? = null,
    @JsonProperty("is_personal_charity") @get:JsonProperty("is_personal_charity") var isPersonalCharity: Boolean? = null,
    @JsonProperty("charity_organized") @get:JsonProperty("charity_organized") var charityOrganized: Boolean? = null,
    @JsonProperty("payment_processor") @get:JsonProperty("payment_processor") var paymentProcessor: String? = null,
    @JsonProperty("payment_methods") @get:JsonProperty("payment_methods") var paymentMethods: ArrayList<String> = arrayListOf(),
    @JsonProperty("enable_contact") @get:JsonProperty("enable_contact") var enableContact: Boolean? = null,
    @JsonProperty("total_updates") @get:JsonProperty("total_updates") var totalUpdates: Int? = null,
    @JsonProperty("total_comments") @get:JsonProperty("total_comments") var totalComments: Int? = null,
    @JsonProperty("total_donations") @get:JsonProperty("total_donations") var totalDonations: Int? = null,
) {
    // The converters live in the companion, so callers need no CampaignModelV2 instance beyond the
    // one being converted.
    companion object {
        /**
         * Only the fields set below reach the result; a new property on this class needs its own
         * line here to be carried over. Missing numbers become -1, and nullable strings on the
         * campaign stay null.
         */
        fun toCampaignModel(m: CampaignModelV2): CampaignModel {
            return CampaignModel().apply {
                this.setId(m.id ?: -1)
                this.setCharity_id(m.charityId ?: -1)
                this.setCurrency(m.currencyCode)
                this.setCurrent_amount(m.currentAmount ?: -1L)
                this.setDefault_url(m.defaultUrl)
                this.setDonation_count(m.donationCount ?: -1)
                // The flag is true only when donationsEnabled is explicitly false; null or true
                // both give false. The separate turnOffDonations field is not read here.
                this.setTurn_off_donations(m.donationsEnabled == false)
                // When the key is absent, comments count as enabled, while visibility and launch
                // below default to false.
                this.setEnable_comments(m.commentsEnabled ?: true)
                this.setFund_description(m.fundDescription)
                this.setFund_name(m.fundName)
                // For example, a payload without goal_amount gives -1 here, so -1 cannot be told
                // apart from a real value of -1.
                this.setGoal_amount(m.goalAmount ?: -1)
                this.setGoal_deadline(m.goalDeadline)
                this.setMedia_type(m.mediaType ?: -1)
                this.setMedia_id(m.mediaId)
                this.setProject_type(m.projectType ?: -1)
                this.setUrl(m.url)
                this.setVisible_in_search(m.visibleInSearch ?: false)
                this.setStatus(m.status ?: -1)
                this.setIs_launched(m.isLaunched ?: false)
                this.setCampaign_image_url(m.campaignImageUrl)
                this.setLaunch_date(m.launchDate)
                // City and country come from the nested location object; if location is null, both
                // setters receive null.
                this.setLocation(m.location?.city)
                this.setCountry(m.location?.country)

                // A Team is always attached, even when the payload's team is null, so the result
                // never has an empty team slot from this path.
                this.setTeam(Team().apply {
                    this.setId(m.team?.id ?: -1L)
                    this.setTeam_pic_url(m.team?.teamPicUrl)
                    // The boolean becomes 1 for true and 0 for both false and missing.
                    this.setPublic_attributions(
                        if (m.team?.publicAttributions == true) 1 else 0
                    )
                    this.setTeam_invite_limit(m.team?.teamInviteLimit ?: -1)
                    this.setStatus(m.team?.status ?: -1)
                    // Unlike the campaign's strings, missing team strings become an empty string
                    // rather than null.
                    this.setCreated_at(m.team?.createdAt ?: "")
                    this.setUpdated_at(m.team?.updatedAt ?: "")
                    this.setFund_id(m.team?.fundId ?: -1)
                    this.setCdn_pic(m.team?.cdn_pic ?: "")
                })
            }
        }

        /**
         * Keeps the input order and size; an empty list gives an empty list.
         */
        fun toCampaignModel(list: List<CampaignModelV2>) : List<CampaignModel> = list.map { toCampaignModel(it) }
    }
}
