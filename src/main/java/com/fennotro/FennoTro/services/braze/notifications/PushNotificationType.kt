/*
 * Holds the string keys that identify push notification kinds, including batched and prompt
 * variants, as compile-time constants, and exposes a getter listing the subset treated as
 * supported.
 */
package com.FennoTro.FennoTro.services.braze.notifications

object PushNotificationType {
    const val TYPE_EDIT_CAMPAIGN = "edit_campaign"
    const val TYPE_GENERIC = "generic"
    const val TYPE_SHARE = "remind_to_share"
    const val TYPE_THANK_TO_DONOR = "thank_you_to_donor"
    const val TYPE_MANAGE_TEAM_MEMBERS = "manage_team_members"
    const val TYPE_CAMPAIGN_UPDATE = "campaign_update"
    const val TYPE_DONATION = "donation"
    const val TYPE_COMMENT = "comment"
    const val TYPE_CONTENT = "content"
    const val TYPE_MAJOR_EVENT = "major_event"
    const val TYPE_WITHDRAW_CAMPAIGN = "withdraw_campaign"

    //batching types
    const val TYPE_BATCH_CONTENT = "batching:content"
    /**
     * Batching keys use the "batching:" prefix followed by the base kind they group, e.g. content
     * and donation.
     */
    const val TYPE_BATCH_DONATION = "batching:donation"

    //prompt campaign owner to invite team members
    const val TYPE_PROMPT_INVITE_TEAM_MEMBERS = "prompt_invite_team_members"
    const val TYPE_PROMPT_LAUNCH_CAMPAIGN = "prompt_launch_campaign"
    const val TYPE_PROMPT_THANKYOU_VIDEO_UPLOAD = "prompt_thankyou_video_upload"

    //prompt campaign owner to update campaign through video feature
    const val TYPE_PROMPT_VIDEO_UPDATE = "prompt_video_update"

    /**
     * Builds a new list on every read and holds only five keys, so the edit, generic, team,
     * update, content, withdraw, batching and prompt keys are not in it.
     */
    val supportedTypes: List<String>
        get() = listOf(
            TYPE_COMMENT,
            TYPE_THANK_TO_DONOR,
            TYPE_DONATION,
            TYPE_MAJOR_EVENT,
            TYPE_SHARE
        )
}
