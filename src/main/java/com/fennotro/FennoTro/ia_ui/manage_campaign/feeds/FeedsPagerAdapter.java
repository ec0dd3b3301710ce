/*
 * Supplies the feeds screen's tab fragments by position, making a new fragment on each request;
 * the tab count given to the constructor is handed on to TabsPageBaseAdapter.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.FennoTro.FennoTro.ia_ui.base.TabsPageBaseAdapter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsFragment;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsFragment;

/** The feeds screen's pages: the donations tab, then the comments tab. */
public class FeedsPagerAdapter extends TabsPageBaseAdapter {

    public FeedsPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager, tabCount);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gives the comments tab, and any other value, including 0 or an out-of-range
        // one, gives donations, which matches the ordinals of FeedPageIndexType.
        return position == 1 ? new ManageCampaignCommentsFragment() : new ManageCampaignDonationsFragment();
    }
}
