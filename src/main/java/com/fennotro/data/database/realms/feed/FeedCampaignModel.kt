/*
 * Stores one feed campaign as a Realm record and exposes it through IFundModel, so code written
 * against that interface can read feed campaigns. The constructor parameters are the stored
 * columns. Nested objects such as location, charity and counts hold related data, and many
 * interface getters read through them, returning an empty string or zero when the nested object is
 * null. Setters that take a nullable string store an empty string for null, so the String fields
 * hold null only in goalDeadline and localFilePath. Setters that write into a nested object do
 * nothing while that object is null, except setHearts_count, which creates counts.
 */
package com.FennoTro.data.database.realms.feed

import com.FennoTro.data.database.realms.IFundModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to build records; the class is open so Realm can subclass it.
 */
open class FeedCampaignModel(
        @PrimaryKey
        private var id : Long = 0,
        var campaignId : Long = 0,
        var autoFBPostMode : Boolean = false,
        var hasBeneficiary : Boolean = false,
        var beneficiary : BeneficiaryFeedCampaignModel? = null,
        var categoryId : String = "",
        var categoryName : String = "",
        var charityId : Int = 0,
        var isCharity : Boolean = false,
        var charity : CharityFeedCampaignModel? = null,
        var currencyCode : String = "",
        var currentAmount: Long = 0,
        var defaultUrl : String = "",
        var commentsEnabled : Boolean = false,
        var donationsEnabled : Boolean = false,
        var hasDonations : Boolean = false,
        var lastDonationAt : String = "",
        var fundDescription : String = "",
        var fundName : String = "",
        var goalAmount : Long = 0,
        var mediaType : Int = 0,
        var projectType : Int = 0,
        var templateId : Int = 0,
        private var url : String = "",
        var userId : Int = 0,
        var userFirstName : String = "",
        var userLastName : String = "",
        var userFacebookId : String = "",
        var userProfileUrl : String = "",
        var mediaId : String = "",
        var visibleInSearch : Boolean = false,
        private var status : Int = 0,
        var deactivated : Boolean = false,
        var inDegradedMode : Boolean = false,
        var state : String = "",
        var isLaunched : Boolean = false,
        var campaignImageUrl : String = "",
        var campaignPhoto : CampaignPhotoFeedCampaignModel? = null,
        var createdAt : String = "",
        var launchDate : String = "",
        var socialShareLastUpdate : String = "",
        var location : LocationFeedCampaignModel? = null,
        var isTeam : Boolean = false,
        var team : TeamFeedCampaignModel? = null,
        var counts : CountFeedCampaignModel? = null,
        var isPersonalCharity : Boolean = true,
        var goalDeadline : String? = null,
        var localFilePath : String? = null
) : RealmObject(), IFundModel {

    override fun getId() : Long = id
    override fun setId(id: Long) {
        this.id = id
    }

    override fun getUrl() : String = url
    override fun setUrl(url: String?) {
        this.url = url ?: ""
    }

    override fun getFund_name() : String = fundName
    override fun setFund_name(fund_name: String?) {
        fundName = fund_name ?: ""
    }

    override fun getFund_description() : String = fundDescription
    override fun setFund_description(fund_description: String?) {
        fundDescription = fund_description ?: ""
    }

    override fun getCurrency() : String = currencyCode
    override fun setCurrency(currency: String?) {
        currencyCode = currency ?: ""
    }

    // Both localized getters return an empty string rather than a formatted value; the raw numbers
    // are only available from getGoal_amount and getCurrent_amount.
    override fun getLocalizedAmountRaised() : String = ""

    override fun getLocalizedGoalAmount() : String = ""

    override fun getGoal_amount() : Long = goalAmount
    override fun setGoal_amount(goal_amount: Long) {
        goalAmount = goal_amount
    }

    override fun getCurrent_amount() : Long = currentAmount
    override fun setCurrent_amount(current_amount: Long) {
        currentAmount = current_amount
    }

    override fun getCampaign_image_url() : String = campaignImageUrl
    override fun setCampaign_image_url(campaign_image_url: String?) {
        campaignImageUrl = campaign_image_url ?: ""
    }

    // The thumbnail getter returns the same campaignImageUrl as getCampaign_image_url, so there is
    // no separate thumbnail field.
    override fun getCampaign_thumb_image_url() : String = campaignImageUrl

    override fun getMedia_type() : Int = mediaType
    override fun setMedia_type(media_type: Int) {
        mediaType = media_type
    }

    // categoryId is stored as a string and parsed on every read; Integer.parseInt throws
    // NumberFormatException if the stored text is not a decimal integer. For example,
    // setCategory_id(7) stores "7", which reads back as 7.
    override fun getCategory_id() : Int = Integer.parseInt(categoryId)
    override fun setCategory_id(category_id: Int) {
        categoryId = category_id.toString()
    }

    // Returns location.postalCode, or an empty string when either location or postalCode is null.
    override fun getZip() : String {
        val l = location
        var s = ""
        if (l != null) {
            s = l.postalCode ?: s
        }
        return s
    }
    // When location is null the zip is dropped, because the safe call skips the assignment.
    override fun setZip(zip: String?) {
        location?.postalCode = zip ?: ""
    }

    override fun getLaunch_date() : String = launchDate
    override fun setLaunch_date(launch_date: String?) {
        launchDate = launch_date ?: ""
    }

    override fun getCharity_name() : String {
        val c = charity
        var s = ""
        if (c != null) {
            s = c.name ?: s
        }
        return s
    }
    override fun setCharity_name(charity_name: String?) {
        charity?.name = charity_name ?: ""
    }

    override fun getStatus() : Int = status
    override fun setStatus(status: Int) {
        this.status = status
    }

    override fun is_launched() : Boolean = isLaunched
    override fun setIs_launched(is_launched: Boolean) {
        isLaunched = is_launched
    }

    // The charity id is stored as a string and converted with toInt, which throws on non-numeric
    // text. A null charity or null id gives 0, and "42" gives 42.
    override fun getCharity_id() : Int {
        val c = charity
        var id = 0
        if (c != null) {
            id = c.id?.toInt() ?: id
        }
        return id
    }
    // Stores the id as text, for example 42 becomes "42"; nothing is stored when charity is null.
    override fun setCharity_id(charity_id: Int) {
        charity?.id = charity_id.toString()
    }

    override fun getCountry() : String {
        val l = location
        var c = ""
        if (l != null) {
            c = l.country ?: c
        }
        return c
    }
    override fun setCountry(country: String?) {
        location?.country = country ?: ""
    }

    override fun getDefault_url() : String = defaultUrl
    override fun setDefault_url(default_url: String?) {
        defaultUrl = default_url ?: ""
    }

    override fun getProject_type() : Int = projectType
    override fun setProject_type(project_type: Int) {
        projectType = project_type
    }

    override fun isVisible_in_search() : Boolean = visibleInSearch
    override fun setVisible_in_search(visible_in_search: Boolean) {
        visibleInSearch = visible_in_search
    }

    override fun isTurn_off_donations() : Boolean = donationsEnabled
    override fun setTurn_off_donations(turn_off_donations: Boolean) {
        donationsEnabled = turn_off_donations
    }

    override fun isUgc_enabled() : Boolean = false
    override fun setUgc_enabled(ugc_enabled: Boolean) {
    }

    // Always joins both names with one space, so a first name "Ada" with an empty last name yields
    // "Ada ". The matching setter ignores its argument.
    override fun getUser_name() : String = "$userFirstName $userLastName"
    override fun setUser_name(user_name: String?) {

    }

    override fun isEnable_donation_comments() : Boolean = commentsEnabled
    override fun setEnable_donation_comments(enable_donation_comments: Boolean) {
        commentsEnabled = enable_donation_comments
    }

    override fun isEnable_visitor_comments() : Boolean = false
    override fun setEnable_visitor_comments(enable_visitor_comments: Boolean) {
    }

    override fun getHeart_count() : Int = counts?.hearts ?: 0
    // Unlike setDonation_count, this creates a CountFeedCampaignModel when counts is null, so the
    // heart count is never lost. It is not an override, which may explain why its name differs
    // from getHeart_count.
    fun setHearts_count(heart_count: Int) {
        if (counts != null) {
            counts?.hearts = heart_count
        } else {
            this.counts = CountFeedCampaignModel(hearts = heart_count)
        }
    }

    override fun getComment_count() : Int = counts?.comments ?: 0
    override fun getSocial_share_total() : Int = counts?.shares ?: 0

    // Location text is only the city; postal code and country are not included, and a null
    // location or city yields an empty string.
    override fun getLocation_text() : String {
        val l = location
        var s = ""
        if (l != null) {
            s = l.city ?: s
        }
        return s
    }

    override fun getLast_donation_at() : String = lastDonationAt
    override fun getDonation_count() : Int = counts?.donations ?: 0
    override fun setDonation_count(donation_count: Int) {
        // Does nothing when counts is null, so calling setHearts_count first is what makes a later
        // donation count stick.
        counts?.donations = donation_count
    }

    override fun getGoal_deadline() : String? = goalDeadline
    override fun setGoal_deadline(goal_deadline: String?) {
        goalDeadline = goal_deadline
    }
}
