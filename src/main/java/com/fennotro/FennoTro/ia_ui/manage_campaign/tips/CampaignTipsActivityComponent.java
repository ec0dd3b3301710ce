/*
 * Dagger component for the tips screen, scoped @PerActivity, so the @PerActivity bindings in its
 * modules are created once for each component. It takes shared bindings from ApplicationComponent,
 * adds the activity, social-share and data modules, and inject fills the activity's @Inject
 * fields.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.injection.AbstractActivityComponent;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.injection.annotations.PerActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                CampaignTipsActivityModule.class,
                SocialShareModule.class,
                DataModule.class
        }
)
@PerActivity
public interface CampaignTipsActivityComponent extends AbstractActivityComponent {
    void inject(CampaignTipsActivity activity);
}
