package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

/**
 * The feeds screen's tabs by the page action its launchers put in the feed_type_id extra:
 * donations first, then comments.
 */
public class FeedPageIndexType {

    public enum FeedsPageType {
        FEED_DONATIONS_ID("donation_feed"),
        FEED_COMMENTS_ID("comments_feed");

        private final String pageAction;

        FeedsPageType(String pageAction) {
            this.pageAction = pageAction;
        }

        public String getPageAction() {
            return pageAction;
        }
    }

    /** The tab of the page action; an unknown action opens the first tab. */
    public int getPageIndexByPageType(String pageAction) {
        for (FeedsPageType type : FeedsPageType.values()) {
            if (type.getPageAction().equals(pageAction)) {
                return type.ordinal();
            }
        }
        return 0;
    }
}
