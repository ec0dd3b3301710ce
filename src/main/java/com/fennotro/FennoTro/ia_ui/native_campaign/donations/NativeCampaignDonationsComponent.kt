/*
 * Dagger component, scoped per activity, that builds the donations screen's graph from the
 * application component plus the donations, social share and data modules. Its inject method fills
 * a NativeCampaignDonationsActivity's injectable members from that graph.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(dependencies = [(ApplicationComponent::class)],
        modules = [(NativeCampaignDonationsModule::class), (SocialShareModule::class), (DataModule::class)])
interface NativeCampaignDonationsComponent : AbstractActivityComponent {
    fun inject(newActivityTemplateActivity: NativeCampaignDonationsActivity)
}
