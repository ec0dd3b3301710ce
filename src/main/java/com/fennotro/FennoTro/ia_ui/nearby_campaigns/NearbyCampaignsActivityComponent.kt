/*
 * Dagger component that injects NearByCampaignsActivity with bindings from its three modules and
 * from ApplicationComponent. Per-activity bindings are created once per component instance and
 * dropped with it.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns

import com.FennoTro.FennoTro.injection.AbstractActivityComponent
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.injection.annotations.PerActivity

import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [NearbyCampaignsActivityModule::class, SocialShareModule::class, DataModule::class]
)
interface NearbyCampaignsActivityComponent : AbstractActivityComponent {
    fun inject(campaignCreationActivity: NearByCampaignsActivity)
}
