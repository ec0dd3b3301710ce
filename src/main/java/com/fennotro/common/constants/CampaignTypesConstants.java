/*
 * Maps campaign statuses to integer codes covering every value from 0 to 6, and reserves the id -2
 * for a draft campaign.
 */
package com.fennotro.common.constants;

public final class CampaignTypesConstants {
    public static final int ACTIVE_CAMPAIGN_STATUS = 1;
    public static final int DELETED_CAMPAIGN_STATUS = 0;
    /**
     * Declared as a long, unlike the int status codes beside it.
     */
    public static final long DRAFT_CAMPAIGN_ID = -2;
    public static final int DRAFT_CAMPAIGN_STATUS = 6;
    public static final CampaignTypesConstants INSTANCE = new CampaignTypesConstants();
    public static final int REVIEW_CAMPAIGN_STATUS = 5;
    public static final int SLEEPMODE_CAMPAIGN_STATUS = 2;
    public static final int SUSPENDED_CAMPAIGN_STATUS = 3;
    public static final int SUSPENDED_REVIEW_CAMPAIGN_STATUS = 4;

    private CampaignTypesConstants() {
    }
}
