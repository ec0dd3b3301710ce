/*
 * Dagger component for the campaign page. It builds its graph from CampaignPageModule,
 * SocialShareModule and DataModule on top of the bindings exported by ApplicationComponent. Its
 * inject overloads fill the @Inject fields of the activity and four fragments.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment.CampaignFragment
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_manage.CampaignManageFragment
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.NativeCampaignFragment
import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import dagger.Component

/**
 * PerActivity bindings in the modules get one instance per built component, shared by every target
 * injected from that component instance.
 */
@PerActivity
@Component(dependencies = [(ApplicationComponent::class)], modules = [(CampaignPageModule::class), (SocialShareModule::class), (DataModule::class)])
interface CampaignPageComponent : AbstractActivityComponent {
    fun inject(newActivityTemplateActivity: CampaignPageActivity)
    fun inject(campaignBaseFragment: CampaignBaseFragment)
    fun inject(campaignFragment: CampaignFragment)
    fun inject(campaignBaseFragment: CampaignManageFragment)
    fun inject(campaignBaseFragment: NativeCampaignFragment)
}
