/*
 * Immutable campaign record joining fund text and Float goal and current amounts with its owner,
 * optional image URL and clip asset.
 */
package com.fennotro.model

data class NativeCampaign(
    val id: Long,
    val url: Any,
    val fundName: String,
    val owner: NativeCampaignOwner,
    val campaignImageUrl: String? = null,
    val fundDescription: String,
    val goalAmount: Float,
    val currentAmount: Float,
    val currencyCode: String,
    val clipAsset: ClipAsset?
)
