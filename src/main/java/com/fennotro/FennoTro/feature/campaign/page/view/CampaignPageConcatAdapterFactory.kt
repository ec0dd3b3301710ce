package com.FennoTro.FennoTro.feature.campaign.page.view

import androidx.recyclerview.widget.ConcatAdapter

/**
 * Creates the [ConcatAdapter] of the campaign page.
 */
internal object CampaignPageConcatAdapterFactory : () -> ConcatAdapter {
    /**
     * Each call builds a new, empty ConcatAdapter, never a shared one.
     */
    override fun invoke(): ConcatAdapter = ConcatAdapter()
}
