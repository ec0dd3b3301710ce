/*
 * Turns Algolia search hits into AlgoliaCampaignModel objects, one per hit and in the same order,
 * by reading each field from the hit's JSON by key. A missing key, or a value that is not a JSON
 * primitive, falls back to an empty string, zero or false. Numeric fields are read with the
 * kotlinx.serialization number accessors. The created_at value is read twice: once kept as parsed
 * text, and once passed to the epoch formatter below, which renders a UTC launch date.
 */
package com.FennoTro.data.database.realms.mapper

import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.service.StringFormatting
import com.algolia.search.model.response.ResponseSearch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToLong
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.long
import timber.log.Timber

class AlgoliaCampaignModelMapper {

    companion object {

        private const val LOG_ERROR_CONVERSION = "Error checking date: %s. Error: %s"
        /**
         * The pattern ends in Z, so in UTC the offset prints as +0000, as in
         * 2020-01-01T00:00:00+0000.
         */
        private const val STANDARD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val TIME_ZONE_UTC = "UTC"
        /**
         * Scales epoch seconds to the milliseconds that java.util.Date expects.
         */
        private const val EPOCH_MULTIPLIER = 1000
        /**
         * An empty hits list gives an empty list, and the returned list is newly built on each
         * call.
         */
        fun decodeAlgoliaModel(hits : List<ResponseSearch.Hit>) : List<AlgoliaCampaignModel>{
            val campaigns : MutableList<AlgoliaCampaignModel> = mutableListOf()

            hits.forEach {
                val campaign = AlgoliaCampaignModel()
                campaign.url = (it.json["url"] as? JsonPrimitive)?.content ?: ""
                // The long, int and float accessors parse the primitive's text, so a value that is
                // present but not a number throws and stops the whole decode instead of defaulting
                // to 0.
                campaign.id = (it.json["objectID"] as? JsonPrimitive)?.long ?: 0L
                campaign.fund_name = (it.json["fundname"] as? JsonPrimitive)?.content ?: ""
                campaign.fund_description = (it.json["funddescription"] as? JsonPrimitive)?.content ?: ""
                campaign.currency = (it.json["currencycode"] as? JsonPrimitive)?.content ?: ""
                // Amounts are parsed as Float and rounded to the nearest whole unit, so 250.5
                // becomes 251 and 250.4 becomes 250.
                campaign.goal_amount = (it.json["goalamount"] as? JsonPrimitive)?.float?.roundToLong() ?: 0L
                campaign.current_amount = (it.json["balance"] as? JsonPrimitive)?.float?.roundToLong() ?: 0L
                campaign.real_balance = (it.json["realbalance"] as? JsonPrimitive)?.float?.roundToLong() ?: 0L
                campaign.campaign_image_url = (it.json["cdn_pic"] as? JsonPrimitive)?.content ?: ""
                campaign.thumb_image_url = (it.json["thumb_img_url"] as? JsonPrimitive)?.content ?: ""
                campaign.youtube_url = (it.json["youtube_url"] as? JsonPrimitive)?.content ?: ""
                campaign.media_type = (it.json["mediatype"] as? JsonPrimitive)?.int ?: 0
                campaign.media_id = (it.json["media_id"] as? JsonPrimitive)?.content ?: ""
                campaign.category_id = (it.json["category_id"] as? JsonPrimitive)?.int ?: 0
                campaign.zip = (it.json["zip"] as? JsonPrimitive)?.content ?: ""
                campaign.created_at = StringFormatting.parseLong((it.json["created_at"] as? JsonPrimitive)?.content).toString()
                // The launch date treats created_at as epoch seconds; a value of 86400 yields
                // 1970-01-02T00:00:00+0000.
                campaign.launch_date = AlgoliaCampaignModelMapper.convertEpochToFundraiserLaunchDate(StringFormatting.parseLong((it.json["created_at"] as? JsonPrimitive)?.content ?: ""))
                campaign.user_name = (it.json["username"] as? JsonPrimitive)?.content ?: ""
                campaign.email = (it.json["email"] as? JsonPrimitive)?.content ?: ""
                campaign.facebook_id = (it.json["facebook_id"] as? JsonPrimitive)?.long ?: 0L
                campaign.category_name = (it.json["cat_name"] as? JsonPrimitive)?.content ?: ""
                campaign.donation_count = (it.json["donation_count_full"] as? JsonPrimitive)?.int ?: 0
                campaign.location_text = (it.json["locationtext"] as? JsonPrimitive)?.content ?: ""
                campaign.profile_image_url = (it.json["profile_image_url"] as? JsonPrimitive)?.content ?: ""
                campaign.comment_count = (it.json["comment_count_full"] as? JsonPrimitive)?.int ?: 0
                campaign.social_share_total = (it.json["social_share_total"] as? JsonPrimitive)?.int ?: 0
                campaign.heart_count = (it.json["heart_count"] as? JsonPrimitive)?.int ?: 0
                // Like created_at, this is stored as the decimal text of whatever parseLong
                // returns, not as a formatted date.
                campaign.last_donation_at = StringFormatting.parseLong((it.json["last_donation_at"] as? JsonPrimitive)?.content).toString()
                campaign.charity_name = (it.json["charity_name"] as? JsonPrimitive)?.content ?: ""
                campaign.bene_name = (it.json["bene_name"] as? JsonPrimitive)?.content ?: ""
                campaign.turn_off_donations = ((it.json["turn_off_donations"] as? JsonPrimitive)?.content ?: "0") == "1"
                // These flags are true only for the exact text "1", so the "0" default gives
                // false.
                campaign.enable_donation_comments = ((it.json["enable_donation_comments"] as? JsonPrimitive)?.content ?: "0") == "1"
                campaign.enable_visitor_comments = ((it.json["enable_visitor_comments"] as? JsonPrimitive)?.content ?: "0") == "1"
                campaign.user_id = (it.json["user_id"] as? JsonPrimitive)?.long ?: 0L
                campaigns.add(campaign)
            }
            return campaigns
        }

        /**
         * Each call builds its own SimpleDateFormat, because that class keeps mutable state and is
         * not safe to share across threads. Any exception is logged through Timber and yields an
         * empty string.
         */
        fun convertEpochToFundraiserLaunchDate(epochDate: Long): String {
            var formattedDate = ""
            try {
                val dateFormat = SimpleDateFormat(STANDARD_DATE_FORMAT)
                // Without this, the formatter would use the device's default zone, and the same
                // epoch would print differently from one device to another.
                dateFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
                formattedDate = dateFormat.format(Date(epochDate * EPOCH_MULTIPLIER))
            } catch (e: Exception) {
                Timber.e(LOG_ERROR_CONVERSION, epochDate.toString(), e.message ?: "")
            }
            return formattedDate
        }
    }

}
