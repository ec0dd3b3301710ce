/*
 * Enumerates share types, each pairing a share type string with an optional pc_code. Nine of the
 * eleven constants have a null pc_code.
 */
package com.FennoTro.gfmapi.model.share;

public enum TrackShareShareType {
    ShareFlow("sign_up_share_flow",null),
    Dashboard("dashboard_share",null),
    ThankYouFlow("thank_you_flow","fb_co_thankyoumilestone_a"),
    CardFlow("card_share",null),
    SupporterFlow("supporter_feed",null),
    PushNotificationShare("push_notification_share",null),
    DonorWebViewShare("donor_webview_share","fb_dn_webview_a"),
    CampaignLandingShare("campaign_landing_page",null),
    CampaignUpdateFacebookShare("campaign_update_fb_share",null),
    PostUpdateShare("page_dashboard_update_share",null),
    PushShare("share_from_push",null);

    private final String shareTypeString;
    private final String pc_code;

    /**
     * Both values are fixed per constant at class load and are final, so they can't change at
     * runtime.
     */
    TrackShareShareType(String shareTypeString, String pc_code) {
        this.shareTypeString = shareTypeString;
        this.pc_code = pc_code;
    }

    public String getShareTypeString() {
        return shareTypeString;
    }

    /**
     * Returns null for every constant except ThankYouFlow and DonorWebViewShare, so callers must
     * check before using the result.
     */
    public String getPc_code() {
        return pc_code;
    }
}
