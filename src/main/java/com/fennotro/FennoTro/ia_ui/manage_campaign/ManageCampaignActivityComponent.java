/*
 * Declares the per-activity Dagger component for the manage-campaign screen. It takes its shared
 * bindings from ApplicationComponent and adds those of the activity, social-share and data
 * modules. It then injects the activity and its donations and comments fragments.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsFragment;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsFragment;
import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ManageCampaignActivityModule.class, SocialShareModule.class, DataModule.class})
public interface ManageCampaignActivityComponent extends AbstractActivityComponent {
    // The fragments must be injected through the same component instance as the activity to
    // receive the same @PerActivity objects.
    void inject(ManageCampaignActivity manageCampaignActivity);
    void inject(ManageCampaignDonationsFragment manageCampaignDonationsFragment);
    void inject(ManageCampaignCommentsFragment manageCampaignCommentsFragment);
}
