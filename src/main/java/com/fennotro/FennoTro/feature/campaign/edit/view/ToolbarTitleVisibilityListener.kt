package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.graphics.Rect
import com.FennoTro.FennoTro.databinding.ActivityEditCampaignNewBinding

/**
 * Shows the page title in the toolbar only once the page title has scrolled out of view.
 */
internal class ToolbarTitleVisibilityListener(
    private val scrollBounds: Rect,
    private val activity: EditCampaignActivity,
) : (ActivityEditCampaignNewBinding) -> Unit {
    override fun invoke(binding: ActivityEditCampaignNewBinding) {
        with(binding) {
            // scrollBounds is scratch space shared across calls, and both calls below overwrite
            // its contents.
            scrollView.getHitRect(scrollBounds)
            if (pageTitle.getLocalVisibleRect(scrollBounds)) {
                appbar.toolbar.title = ""
            } else if (appbar.toolbar.title == "") {
                appbar.toolbar.title = activity.vb.pageTitle.text
            }
        }
    }
}
