package com.FennoTro.FennoTro.feature.campaign.page.view

import android.graphics.Rect
import android.view.animation.AlphaAnimation
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.ActivityCampaignPageBinding

/**
 * If the amount raised title is out of the screen, the campaign title and raised amount
 * are shown in the toolbar. Otherwise, they are hidden.
 */
internal class CampaignPageToolbarTitleVisibility(
    private val scrollBounds: Rect,
    private val activity: CampaignPageActivity
) : (ActivityCampaignPageBinding) -> Unit {
    override fun invoke(vb: ActivityCampaignPageBinding) {
        // The shared Rect is reused: it is filled with the scroll view's hit rect, then
        // overwritten by the visibility check below.
        vb.scrollView.getHitRect(scrollBounds)

        if (vb.campaignAmountRaisedTitle.getLocalVisibleRect(scrollBounds)) { // true if its not out of the screen
            vb.toolbarTitle.text = ""
            vb.toolbarSubtitle.text = ""
            activity.updateNavigation(false)
        } else { // show the title if it is not shown yet
            // An empty title means the toolbar is not filled yet, so the fade-in runs once each
            // time the header leaves view, not on every call.
            if (vb.toolbarTitle.text == "") {
                val fund = activity.viewModel.fundModel.value

                // With no fund loaded the toolbar stays empty, and the next call tries again.
                if (fund != null) {
                    activity.updateNavigation(true)

                    val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).also {
                        it.duration = 300
                        it.fillAfter = true
                    }
                    vb.toolbarTitle.text = fund.fund_name ?: ""

                    val raisedAmount = fund.localizedAmountRaised
                    val goalAmount = fund.localizedGoalAmount
                    vb.toolbarSubtitle.text = String.format(
                        activity.getString(R.string.campaign_raised_amount_template),
                        raisedAmount,
                        goalAmount
                    )
                    vb.toolbarTitle.startAnimation(fadeInAnimation)
                    vb.toolbarSubtitle.startAnimation(fadeInAnimation)
                }
            }
        }
    }
}
