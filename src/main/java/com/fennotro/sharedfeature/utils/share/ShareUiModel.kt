/*
 * Groups plain data holders for sharing: a completed short-URL model that bundles the link, its
 * state, an Android context and callbacks for email, SMS, Twitter text and saving files, plus
 * models for Facebook stories, campaign details and email content.
 */
package com.fennotro.sharedfeature.utils.share

import android.content.Context

class ShareUiModel {
    data class HandleShortUrlCompletedModel(
        val shortUrl: String,
        val state: ShareState.ShortUrlCompleted,
        val context: Context,
        val getEmail: () -> Email,
        val getSmsBody: () -> String,
        val getTwitterInfo: () -> String,
        val updateCopyLinkSecondaryLabelText: (String) -> Unit,
        val saveFileToDevice: (String) -> Unit,
    )

    data class FacebookStoriesShareModel(
        val shortUrl: String,
        val saveCampaignImageToDevice: () -> Unit,
    )

    /**
     * Every field defaults to an empty string, so an instance can be built with no arguments.
     */
    data class Campaign(
        val fundName: String = "",
        val ownerName: String = "",
        val campaignImageUrl: String = "",
        val fundDescription: String = "",
    )

    data class Email(
        val subject: String = "",
        val text: String = "",
    )
}
