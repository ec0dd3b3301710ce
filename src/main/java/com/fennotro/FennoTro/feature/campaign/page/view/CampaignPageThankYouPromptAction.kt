package com.FennoTro.FennoTro.feature.campaign.page.view

/**
 * Hides the thank-you prompt when the bank transfer view is visible.
 */
internal class CampaignPageThankYouPromptAction(
    private val activity: CampaignPageActivity
) : () -> Unit {
    /**
     * Only forwards to the activity; this class holds no other state.
     */
    override fun invoke() {
        activity.hideThankYouPromptWhenBankTransferIsVisible()
    }
}
