/*
 * Each nested object starts with a CLASS_NAME equal to the object's own name, followed by one
 * constant per property whose value is exactly its identifier, such as campaign_id =
 * "campaign_id". Because value and identifier mirror each other, renaming one without the other
 * breaks that correspondence. As const vals they are inlined at compile time and can appear in
 * annotations and when branches.
 */
package com.FennoTro.FennoTro.constants

/** This class defines the tables and corresponding column names for the realm models.
 * Each model should have its own class here and include all the properties of that model in the
 * database  */
class RealMigrationConstants {
    /**
     * CampaignModel and AlgoliaCampaignModel list the same twenty-two properties in the same
     * order, so keep them in step when editing either.
     */
    object CampaignModel {
        const val CLASS_NAME = "CampaignModel"
        const val social_share_total = "social_share_total"
        const val donation_count = "donation_count"
        const val heart_count = "heart_count"
        const val category_name = "category_name"
        const val fund_name = "fund_name"
        const val campaign_id = "campaign_id"
        const val url = "url"
        const val fund_description = "fund_description"
        const val fb_name = "fb_name"
        const val facebook_id = "facebook_id"
        const val user_name = "user_name"
        const val email = "email"
        const val zip = "zip"
        const val category_id = "category_id"
        const val current_amount = "current_amount"
        const val goal_amount = "goal_amount"
        const val image_url = "image_url"
        const val location_text = "location_text"
        const val created_at = "created_at"
        const val currency = "currency"
        const val media_type = "media_type"
        const val youtube_url = "youtube_url"
    }

    /**
     * Eleven property names. fund_url, name, comment, profile_url and timestamp reappear in
     * CampaignCommentModel with identical values, but each object keeps its own compile-time
     * names.
     */
    object CampaignDonationModel {
        const val CLASS_NAME = "CampaignDonationModel"
        const val fund_url = "fund_url"
        const val donation_id = "donation_id"
        const val campaign_id = "campaign_id"
        const val amount = "amount"
        const val is_offline = "is_offline"
        const val name = "name"
        const val comment = "comment"
        const val profile_url = "profile_url"
        const val is_anonymous = "is_anonymous"
        const val timestamp = "timestamp"
        const val has_email = "has_email"
    }

    /**
     * Six property names, five of them shared with CampaignDonationModel; only comment_id is
     * unique to this object.
     */
    object CampaignCommentModel {
        const val CLASS_NAME = "CampaignCommentModel"
        const val fund_url = "fund_url"
        const val name = "name"
        const val comment = "comment"
        const val profile_url = "profile_url"
        const val comment_id = "comment_id"
        const val timestamp = "timestamp"
    }

    /**
     * Mirrors CampaignModel's property list under a different CLASS_NAME. The property strings are
     * therefore interchangeable between the two objects, and only CLASS_NAME tells them apart.
     */
    object AlgoliaCampaignModel {
        const val CLASS_NAME = "AlgoliaCampaignModel"
        const val social_share_total = "social_share_total"
        const val donation_count = "donation_count"
        const val heart_count = "heart_count"
        const val category_name = "category_name"
        const val fund_name = "fund_name"
        const val campaign_id = "campaign_id"
        const val url = "url"
        const val fund_description = "fund_description"
        const val fb_name = "fb_name"
        const val facebook_id = "facebook_id"
        const val user_name = "user_name"
        const val email = "email"
        const val zip = "zip"
        const val category_id = "category_id"
        const val current_amount = "current_amount"
        const val goal_amount = "goal_amount"
        const val image_url = "image_url"
        const val location_text = "location_text"
        const val created_at = "created_at"
        const val currency = "currency"
        const val media_type = "media_type"
        const val youtube_url = "youtube_url"
    }

    /**
     * Has the fewest properties of any object here, three.
     */
    object DonorScreenDbModel {
        const val CLASS_NAME = "DonorScreenDbModel"
        const val screen_id = "screen_id"
        const val model_json = "model_json"
        const val model_class = "model_class"
    }

    /**
     * Shares id, status, fund_id and media_type with CampaignUpdateModel. update_id has no
     * counterpart there, since that object's own identifier constant is id.
     */
    object CampaignUpdatePhotoModel {
        const val CLASS_NAME = "CampaignUpdatePhotoModel"
        const val id = "id"
        const val url = "url"
        const val status = "status"
        const val caption = "caption"
        const val update_id = "update_id"
        const val fund_id = "fund_id"
        const val media_id = "media_id"
        const val media_type = "media_type"
    }

    /**
     * Seventeen properties. media_type and youtube_url repeat the names used in CampaignModel, and
     * photos is a plain string constant like the rest, not a reference to
     * CampaignUpdatePhotoModel.
     */
    object CampaignUpdateModel {
        const val CLASS_NAME = "CampaignUpdateModel"
        const val id = "id"
        const val author = "author"
        const val fund_url = "fund_url"
        const val text = "text"
        const val pic_url = "pic_url"
        const val send_email = "send_email"
        const val send_twitter = "send_twitter"
        const val send_facebook = "send_facebook"
        const val draft_id = "draft_id"
        const val status = "status"
        const val deny_delete = "deny_delete"
        const val user_id = "user_id"
        const val fund_id = "fund_id"
        const val created_at = "created_at"
        const val photos = "photos"
        const val media_type = "media_type"
        const val youtube_url="youtube_url"
    }
}
