/*
 * Dagger component, one per FeedsActivity, that takes shared bindings from the application
 * component and activity-level ones from the feeds, social share and data modules.
 * FeedsActivity.component() builds it once. The activity and the donations and comments fragments
 * it injects therefore get the same @PerActivity instances.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsFragment;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsFragment;
import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = { FeedsActivityModule.class, SocialShareModule.class, DataModule.class})
public interface FeedsActivityComponent extends AbstractActivityComponent {
    void inject(FeedsActivity activity);

    void inject(ManageCampaignDonationsFragment fragment);

    void inject(ManageCampaignCommentsFragment fragment);
}
